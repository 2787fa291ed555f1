/*
 * Hands a HomePageAskDoubtWidget its AnalyticsPublisher and ScreenNavigator through direct field
 * writes; the two methods touch separate fields and can run in either order.
 */
package com.ixtetro.addtoplaylist;

import com.ixtetro.screennavigator.ScreenNavigator;
import com.ixtetro.analytics.AnalyticsPublisher;

public final class HomePageAskDoubtWidgetInjector {
  public static void injectAnalytics(HomePageAskDoubtWidget instance, AnalyticsPublisher analytics) {
    instance.analytics = analytics;
  }

  public static void injectNavigator(HomePageAskDoubtWidget instance, ScreenNavigator navigator) {
    instance.navigator = navigator;
  }
}
