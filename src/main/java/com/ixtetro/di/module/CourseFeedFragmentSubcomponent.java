/*
 * Injects dependencies into a CourseFeedFragment through an AndroidInjector subcomponent with no
 * extra modules.
 */
package com.ixtetro.di.module;

import com.ixtetro.feature.course.ui.CourseFeedFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface CourseFeedFragmentSubcomponent extends AndroidInjector<CourseFeedFragment> {
    /**
     * Builds one injector per fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourseFeedFragment> {
    }
}
