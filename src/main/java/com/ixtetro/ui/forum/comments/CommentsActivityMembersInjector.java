/*
 * Static helpers that assign an AnalyticsPublisher, a DispatchingAndroidInjector and a
 * VideoAnalyticsTracker directly to CommentsActivity fields. Each call overwrites only its own
 * field, so they may run in any order, and arguments are stored without null checks.
 */
package com.ixtetro.ui.forum.comments;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.feedback.factory.VideoAnalyticsTracker;

import dagger.android.DispatchingAndroidInjector;

public final class CommentsActivityMembersInjector {
  public static void injectRepository(CommentsActivity instance,
      AnalyticsPublisher analyticsPublisher) {
    instance.analyticsPublisher = analyticsPublisher;
  }

  public static void injectAndroidInjector(CommentsActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectPresenter(CommentsActivity instance, VideoAnalyticsTracker presenter) {
    instance.videoAnalyticsTracker = presenter;
  }
}
