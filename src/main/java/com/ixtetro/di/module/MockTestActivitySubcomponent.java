/*
 * Injector subcomponent for MockTestActivity; the empty annotation adds no modules.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.mockTest.MockTestActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface MockTestActivitySubcomponent extends AndroidInjector<MockTestActivity> {
    /**
     * create receives the activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MockTestActivity> {
    }
}
