/*
 * Static helpers that fill five CameraActivity fields: the analytics publisher, deeplink action,
 * screen navigator, app preferences and ViewModelProvider.Factory. Each method writes exactly one
 * field and reads nothing, so they can be called in any order. Arguments, including null, are
 * stored unchanged, and calling a method twice replaces the earlier value.
 */
package com.ixtetro.ui.main;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.screennavigator.ScreenNavigator;

public final class CameraActivityMembersInjector {
  public static void injectAnalyticsPublisher(CameraActivity instance,
      AnalyticsPublisher analyticsPublisher) {
    instance.analyticsPublisher = analyticsPublisher;
  }

  public static void injectDeeplinkAction(CameraActivity instance, DeeplinkAction deeplinkAction) {
    instance.deeplinkAction = deeplinkAction;
  }

  public static void injectScreenNavigator(CameraActivity instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectAppPreferences(CameraActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectViewModelFactory(CameraActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
