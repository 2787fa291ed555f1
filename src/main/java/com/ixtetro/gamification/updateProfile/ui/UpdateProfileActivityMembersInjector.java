/*
 * Field-injection helpers for UpdateProfileActivity that set its dispatching android injector,
 * screen navigator and view model factory. Each method assigns its argument to one field without
 * checks.
 */
package com.ixtetro.gamification.updateProfile.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.screennavigator.ScreenNavigator;

import dagger.android.DispatchingAndroidInjector;

public final class UpdateProfileActivityMembersInjector {

  /**
   * The injector goes into a field named dispatchingAndroidInjector, whereas MyBioActivity and
   * OthersProfileActivity keep theirs in androidInjector.
   */
  public static void injectAndroidInjector(
      UpdateProfileActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectScreenNavigator(
      UpdateProfileActivity instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }



  public static void injectViewModelFactory(
      UpdateProfileActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
