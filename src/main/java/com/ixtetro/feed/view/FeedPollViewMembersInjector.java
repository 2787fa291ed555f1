/*
 * Writes the given AnalyticsPublisher into FeedPollView's appPreferences field, unchecked.
 */
package com.ixtetro.feed.view;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class FeedPollViewMembersInjector {
  public static void injectAppPreferences(FeedPollView instance, AnalyticsPublisher appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
