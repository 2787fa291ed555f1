/*
 * Static setters that put a ScreenNavigator and a ViewModelProvider.Factory into a
 * ProfileSettingActivity. Each call overwrites the current field value, so calling one twice keeps
 * the later argument.
 */
package com.ixtetro.gamification.settings.profilesetting.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.screennavigator.ScreenNavigator;

public final class ProfileSettingActivityMembersInjector {

  public static void injectScreenNavigator(
      ProfileSettingActivity instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }


  public static void injectViewModelFactory(
      ProfileSettingActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
