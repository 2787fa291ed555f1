/*
 * Writes a ScreenNavigator and a ViewModelProvider.Factory into an OtherUserProfileInfoFragment.
 * The two setters touch separate fields, so they can run in either order and neither reads the
 * other's value.
 */
package com.ixtetro.gamification.otheruserprofile.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.screennavigator.ScreenNavigator;

public final class OtherUserProfileFragmentMembersInjector {

  public static void injectScreenNavigator(
      OtherUserProfileInfoFragment instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }



  public static void injectViewModelFactory(
      OtherUserProfileInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
