/*
 * Declares the Dagger AndroidInjector for CourseV3Fragment, with a nested Factory creating one per
 * fragment instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.libraryhome.coursev3.ui.CourseV3Fragment;
import dagger.android.AndroidInjector;

public interface CourseV3FragmentSubcomponent extends AndroidInjector<CourseV3Fragment> {

  interface Factory extends AndroidInjector.Factory<CourseV3Fragment> {

  }
}
