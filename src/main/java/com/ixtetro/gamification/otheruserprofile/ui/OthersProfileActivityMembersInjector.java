/*
 * Field-injection helpers for OthersProfileActivity. One static method each sets its android
 * injector, error handler, screen navigator and view model factory. None checks for null, so
 * passing null leaves the field null, and the methods share no state, so call order does not
 * matter.
 */
package com.ixtetro.gamification.otheruserprofile.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.errorhandling.ErrorHandler;
import com.ixtetro.screennavigator.ScreenNavigator;

import dagger.android.DispatchingAndroidInjector;

public final class OthersProfileActivityMembersInjector {


  public static void injectAndroidInjector(
      OthersProfileActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }



  public static void injectAppSettings(
      OthersProfileActivity instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectScreenNavigator(
      OthersProfileActivity instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }



  public static void injectViewModelFactory(
      OthersProfileActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
