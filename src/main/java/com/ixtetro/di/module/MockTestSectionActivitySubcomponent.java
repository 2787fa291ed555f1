/*
 * AndroidInjector subcomponent that fills a MockTestSectionActivity's injected members.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.mockTest.MockTestSectionActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface MockTestSectionActivitySubcomponent extends AndroidInjector<MockTestSectionActivity> {
    /**
     * create builds the injector for one activity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MockTestSectionActivity> {
    }
}
