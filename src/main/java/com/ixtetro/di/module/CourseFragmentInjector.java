/*
 * Dagger Android injector for CourseFragment; the nested Factory creates one per fragment instance
 * it receives.
 */
package com.ixtetro.di.module;

import com.ixtetro.libraryhome.course.ui.CourseFragment;

import dagger.android.AndroidInjector;

public interface CourseFragmentInjector extends AndroidInjector<CourseFragment> {
    interface Factory extends AndroidInjector.Factory<CourseFragment> {}
}
