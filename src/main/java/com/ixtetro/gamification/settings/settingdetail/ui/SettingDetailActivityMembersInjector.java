/*
 * Field-injection helpers for SettingDetailActivity. One method each puts an ErrorHandler, a
 * ScreenNavigator or a ViewModelProvider.Factory into the activity's matching field, and because
 * they share no state each can be called on its own.
 */
package com.ixtetro.gamification.settings.settingdetail.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.errorhandling.ErrorHandler;
import com.ixtetro.screennavigator.ScreenNavigator;

public final class SettingDetailActivityMembersInjector {
  /**
   * Only the activity's errorHandler field is written here.
   */
  public static void injectAppSettings(
      SettingDetailActivity instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectScreenNavigator(
      SettingDetailActivity instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }




  public static void injectViewModelFactory(
      SettingDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
