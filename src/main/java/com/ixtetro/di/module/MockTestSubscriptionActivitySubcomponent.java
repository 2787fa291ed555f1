/*
 * Member-injection subcomponent for MockTestSubscriptionActivity, declaring no modules, so it
 * inherits its parent's bindings.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.mockTest.MockTestSubscriptionActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface MockTestSubscriptionActivitySubcomponent extends AndroidInjector<MockTestSubscriptionActivity> {
    /**
     * Builds the injector from the activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MockTestSubscriptionActivity> {
    }
}
