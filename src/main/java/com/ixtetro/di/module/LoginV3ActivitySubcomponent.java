/*
 * Subcomponent whose injector fills the injected members of a LoginV3Activity.
 */
package com.ixtetro.di.module;

import com.ixtetro.login.loginv3.LoginV3Activity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface LoginV3ActivitySubcomponent extends AndroidInjector<LoginV3Activity> {
    /**
     * create takes that activity instance and returns the injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginV3Activity> {
    }
}
