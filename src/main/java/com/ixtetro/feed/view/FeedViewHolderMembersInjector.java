/*
 * Sets FeedViewHolder's appPreferences and deepLinkManager fields from the arguments. The two are
 * independent, unchecked assignments that can run in either order.
 */
package com.ixtetro.feed.view;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class FeedViewHolderMembersInjector {
  public static void injectAppPreferences(FeedViewHolder instance,
      AnalyticsPublisher appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectDeepLinkManager(FeedViewHolder instance, DeeplinkAction deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }
}
