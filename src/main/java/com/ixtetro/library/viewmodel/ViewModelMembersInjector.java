/*
 * Static setters for a LibraryFragment's analyticsPublisher, screenNavigator and viewModelFactory
 * fields. The setter named injectAppSettings is the one that stores the AnalyticsPublisher, and
 * each call replaces the field's current value.
 */
package com.ixtetro.library.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.screennavigator.ScreenNavigator;

public final class ViewModelMembersInjector {


  public static void injectAppSettings(
      LibraryFragment instance,
      AnalyticsPublisher analyticsPublisher) {
    instance.analyticsPublisher = analyticsPublisher;
  }

  public static void injectScreenNavigator(
      LibraryFragment instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }



  public static void injectViewModelFactory(
      LibraryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
