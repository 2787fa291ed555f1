/*
 * Field-injection helpers for MyBioFragment. Each static method writes one dependency, a
 * ScreenNavigator or a ViewModelProvider.Factory, into the matching field, so those fields must
 * stay reachable from this package.
 */
package com.ixtetro.gamification.mybio.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.screennavigator.ScreenNavigator;

public final class MyBioFragmentMembersInjector {

  public static void injectScreenNavigator(
      MyBioFragment instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }



  public static void injectViewModelFactory(
      MyBioFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
