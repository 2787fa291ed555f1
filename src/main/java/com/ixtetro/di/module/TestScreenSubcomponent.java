/*
 * Subcomponent that member-injects a TestScreen instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.test.TestScreen;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface TestScreenSubcomponent extends AndroidInjector<TestScreen> {
    /**
     * create takes the screen and returns the injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TestScreen> {
    }
}
