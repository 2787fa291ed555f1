/*
 * Member-injection subcomponent for CourseActivityV3, declaring no modules of its own.
 */
package com.ixtetro.di.module;

import com.ixtetro.libraryhome.coursev3.ui.CourseActivityV3;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface CourseActivityV3Subcomponent extends AndroidInjector<CourseActivityV3> {
    /**
     * Creates the injector for one activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourseActivityV3> {
    }
}
