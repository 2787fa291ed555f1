/*
 * Its one method stores a ViewModelProvider.Factory in an OtherUserProfileFragment's
 * viewModelFactory field, overwriting whatever was there.
 */
package com.ixtetro.gamification.otheruserprofile.ui;

import androidx.lifecycle.ViewModelProvider;

public final class OtherUserProfileMembersInjector {

  public static void injectViewModelFactory(
      OtherUserProfileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
