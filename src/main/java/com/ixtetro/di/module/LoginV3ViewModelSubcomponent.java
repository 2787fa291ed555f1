/*
 * Subcomponent that performs member injection on a LoginV3ViewModel instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.login.loginv3.LoginV3ViewModel;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface LoginV3ViewModelSubcomponent extends AndroidInjector<LoginV3ViewModel> {
    /**
     * create takes the view model object.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginV3ViewModel> {
    }
}
