/*
 * Declares the Dagger Android injector for the libraryhome CourseFragment, created through its
 * nested Factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.libraryhome.course.ui.CourseFragment;
import dagger.android.AndroidInjector;

public interface CourseFragmentSubcomponent extends AndroidInjector<CourseFragment> {

  interface Factory extends AndroidInjector.Factory<CourseFragment> {

  }
}
