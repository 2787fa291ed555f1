/*
 * Writes the given AnalyticsPublisher into LinkPreviewView's appPreferences field, unchecked.
 */
package com.ixtetro.feed.view;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class LinkPreviewViewMembersInjector {
  public static void injectAppPreferences(LinkPreviewView instance,
      AnalyticsPublisher appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
