/*
 * Static helpers that write an AnalyticsPublisher and a VideoAnalyticsTracker straight into a
 * CommentBottomSheet's fields, with no null check, so those fields cannot be private.
 */
package com.ixtetro.ui.forum.comments;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.feedback.factory.VideoAnalyticsTracker;

public final class CommentAdapterMembersInjector {
  public static void injectViewModelFactory(CommentBottomSheet instance,
      AnalyticsPublisher analyticsPublisher) {
    instance.analyticsPublisher = analyticsPublisher;
  }

  public static void injectPresenter(CommentBottomSheet instance, VideoAnalyticsTracker presenter) {
    instance.videoAnalyticsTracker = presenter;
  }
}
