/*
 * Stores the given AnalyticsPublisher in ImagesPagerActivity's appPreferences field without any
 * check.
 */
package com.ixtetro.feed.view;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class ImagesPagerActivityMembersInjector {
  public static void injectAppPreferences(ImagesPagerActivity instance,
      AnalyticsPublisher appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
