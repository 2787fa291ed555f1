/*
 * Subcomponent whose injector fills a CourseInfoScreen's injected members, using bindings
 * inherited from its parent.
 */
package com.ixtetro.di.module;

import com.ixtetro.libraryhome.coursev3.ui.CourseInfoScreen;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface CourseInfoScreenSubcomponent extends AndroidInjector<CourseInfoScreen> {
    /**
     * Creates it from the screen instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourseInfoScreen> {
    }
}
