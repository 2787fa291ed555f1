/*
 * AndroidInjector subcomponent that member-injects a CourseListScreen instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.libraryhome.coursev3.ui.CourseListScreen;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface CourseListScreenSubcomponent extends AndroidInjector<CourseListScreen> {
    /**
     * create takes the screen and returns the injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourseListScreen> {
    }
}
