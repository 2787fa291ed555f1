/*
 * Static setters that fill four fields of a MockTestSectionActivity: the analytics publisher,
 * deeplink action, dispatching android injector and view-model factory. Each writes its argument
 * straight into its field, so the activity sees whatever value was passed, even null. The methods
 * may be called in any order, since none reads another's field.
 */
package com.ixtetro.ui.mockTest;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

import dagger.android.DispatchingAndroidInjector;

public final class MockTestSectionActivityInjector {
  public static void injectAnalyticsPublisher(MockTestSectionActivity instance,
      AnalyticsPublisher analyticsPublisher) {
    instance.analyticsPublisher = analyticsPublisher;
  }

  public static void injectDeeplinkAction(MockTestSectionActivity instance,
      DeeplinkAction deeplinkAction) {
    instance.deeplinkAction = deeplinkAction;
  }

  public static void injectAndroidInjector(MockTestSectionActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(MockTestSectionActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
