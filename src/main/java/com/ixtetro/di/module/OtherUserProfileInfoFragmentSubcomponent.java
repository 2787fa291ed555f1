/*
 * Declares the Dagger-Android injector for OtherUserProfileInfoFragment, plus the nested factory
 * that builds one for each fragment instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.gamification.otheruserprofile.ui.OtherUserProfileInfoFragment;

import dagger.android.AndroidInjector;

public interface OtherUserProfileInfoFragmentSubcomponent extends AndroidInjector<OtherUserProfileInfoFragment> {
  interface Factory extends AndroidInjector.Factory<OtherUserProfileInfoFragment> { }
}
