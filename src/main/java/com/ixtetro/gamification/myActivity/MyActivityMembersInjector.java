/*
 * Static setters that write a ScreenNavigator and a ViewModelProvider.Factory straight into a
 * MyActivitiesFragment's fields. They check nothing, and a repeated call replaces the earlier
 * value.
 */
package com.ixtetro.gamification.myActivity;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.screennavigator.ScreenNavigator;

public final class MyActivityMembersInjector {


  public static void injectScreenNavigator(
      MyActivitiesFragment instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }



  public static void injectViewModelFactory(
      MyActivitiesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
