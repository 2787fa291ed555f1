/*
 * Sets FeedPostActionsView's appPreferences field and its postRepository field, which takes a
 * WhatsAppSharing. Each method assigns one field, so they may run in any order.
 */
package com.ixtetro.feed.view;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.sharing.WhatsAppSharing;

public final class FeedPostActionsViewMembersInjector {
  public static void injectAppPreferences(FeedPostActionsView instance,
      AnalyticsPublisher appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectPostRepository(FeedPostActionsView instance,
      WhatsAppSharing postRepository) {
    instance.postRepository = postRepository;
  }
}
