/*
 * Sets FeedAttachmentView's deepLinkManager and appPreferences fields. Each method assigns one
 * field without checks, so they can be called in either order.
 */
package com.ixtetro.feed.view;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class FeedAttachmentViewMembersInjector {
  public static void injectDeepLinkManager(FeedAttachmentView instance,
      DeeplinkAction deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  public static void injectAppPreferences(FeedAttachmentView instance,
      AnalyticsPublisher appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
