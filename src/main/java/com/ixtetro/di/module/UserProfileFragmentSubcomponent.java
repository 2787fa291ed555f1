/*
 * AndroidInjector subcomponent that fills a UserProfileFragment's injected members; it declares no
 * modules.
 */
package com.ixtetro.di.module;

import com.ixtetro.profile.userprofile.UserProfileFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface UserProfileFragmentSubcomponent extends AndroidInjector<UserProfileFragment> {
    /**
     * create receives the fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserProfileFragment> {
    }
}
