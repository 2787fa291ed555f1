/*
 * Member-injection subcomponent for CourseDetailActivityV3 with no modules of its own, so it
 * inherits its parent's bindings.
 */
package com.ixtetro.di.module;

import com.ixtetro.libraryhome.coursev3.ui.CourseDetailActivityV3;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface CourseDetailActivityV3Subcomponent extends AndroidInjector<CourseDetailActivityV3> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourseDetailActivityV3> {
    }
}
