/*
 * Injector subcomponent filling the injected members of an UpdateProfileActivity with bindings
 * inherited from its parent.
 */
package com.ixtetro.di.module;

import com.ixtetro.gamification.updateProfile.ui.UpdateProfileActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface UpdateProfileActivitySubcomponent extends AndroidInjector<UpdateProfileActivity> {
    /**
     * create takes the activity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdateProfileActivity> {
    }
}
