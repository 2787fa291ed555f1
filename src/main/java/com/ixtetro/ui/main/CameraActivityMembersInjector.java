package com.ixtetro.ui.main;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.screennavigator.ScreenNavigator;

/**
 * Field setters for CameraActivity. Each method assigns exactly one field and applies no
 * conditions.
 */
public final class CameraActivityMembersInjector {
  public static void injectRepository(CameraActivity instance,
      AnalyticsPublisher analyticsPublisher) {
    instance.analyticsPublisher = analyticsPublisher;
  }

  /**
   * The method name says DeepLinkManager, but it assigns the deeplinkAction field.
   */
  public static void injectDeepLinkManager(CameraActivity instance, DeeplinkAction deeplinkAction) {
    instance.deeplinkAction = deeplinkAction;
  }

  public static void injectScreenNavigator(CameraActivity instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * The method name says DataManager, but it assigns the appPreferences field.
   */
  public static void injectDataManager(CameraActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectViewModelFactory(CameraActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
