/*
 * Subcomponent member-injecting a MockTestListActivity with bindings inherited from its parent.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.mockTest.MockTestListActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface MockTestListActivitySubcomponent extends AndroidInjector<MockTestListActivity> {
    /**
     * Factory taking the activity and returning the injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MockTestListActivity> {
    }
}
