/*
 * Stores the given AnalyticsPublisher in FeedLiveInfoView's appPreferences field without any
 * check.
 */
package com.ixtetro.feed.view;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class FeedLiveInfoViewMembersInjector {
  public static void injectAppPreferences(FeedLiveInfoView instance,
      AnalyticsPublisher appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
