/*
 * Declares the Dagger AndroidInjector for CourseListFragment, with a nested Factory creating one
 * per fragment instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.libraryhome.course.ui.CourseListFragment;
import dagger.android.AndroidInjector;

public interface CourseListFragmentSubcomponent extends AndroidInjector<CourseListFragment> {

  interface Factory extends AndroidInjector.Factory<CourseListFragment> {

  }
}
