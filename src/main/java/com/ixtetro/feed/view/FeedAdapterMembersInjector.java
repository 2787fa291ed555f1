/*
 * Writes the given AnalyticsPublisher into the appPreferences field of a FeedViewHolders instance.
 */
package com.ixtetro.feed.view;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class FeedAdapterMembersInjector {
  public static void injectAppPreferences(FeedViewHolders instance,
      AnalyticsPublisher appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
