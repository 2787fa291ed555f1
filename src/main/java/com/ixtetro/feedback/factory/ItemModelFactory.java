/*
 * Creates a VideoAnalyticsTracker from an AnalyticsPublisher supplied by the stored provider,
 * building a new tracker on each get(). As a Dagger Factory it serves wherever a
 * Provider<VideoAnalyticsTracker> is expected.
 */
package com.ixtetro.feedback.factory;

import com.ixtetro.analytics.AnalyticsPublisher;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItemModelFactory implements Factory<VideoAnalyticsTracker> {
  private final Provider<AnalyticsPublisher> itemSource;

  public ItemModelFactory(Provider<AnalyticsPublisher> itemSource) {
    this.itemSource = itemSource;
  }

  @Override
  public VideoAnalyticsTracker get() {
    return new VideoAnalyticsTracker(itemSource.get());
  }

  public static ItemModelFactory create(Provider<AnalyticsPublisher> itemSource) {
    return new ItemModelFactory(itemSource);
  }
}
