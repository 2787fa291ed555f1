/*
 * Injector subcomponent that member-injects a LoginV3Dialog instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.login.loginv3.LoginV3Dialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface LoginV3DialogSubcomponent extends AndroidInjector<LoginV3Dialog> {
    /**
     * Factory building the injector from the dialog.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginV3Dialog> {
    }
}
