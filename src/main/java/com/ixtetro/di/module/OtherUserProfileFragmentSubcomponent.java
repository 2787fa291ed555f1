/*
 * Declares the Dagger-Android injector for OtherUserProfileFragment, plus the nested factory that
 * builds one per fragment.
 */
package com.ixtetro.di.module;

import com.ixtetro.gamification.otheruserprofile.ui.OtherUserProfileFragment;

import dagger.android.AndroidInjector;

public interface OtherUserProfileFragmentSubcomponent extends AndroidInjector<OtherUserProfileFragment> {
  interface Factory extends AndroidInjector.Factory<OtherUserProfileFragment> { }
}
