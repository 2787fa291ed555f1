/*
 * Dagger factory that builds a GroupChatViewModel from the Application, an AnalyticsPublisher and
 * a GroupChatDataSource, keeping one Provider per dependency and resolving them only when get()
 * runs.
 */
package com.ixtetro.ui.groupChat;

import android.app.Application;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.remote.repository.GroupChatDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GroupChatViewModelFactory implements Factory<GroupChatViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsPublisher> analyticsPublisherProvider;

  private final Provider<GroupChatDataSource> dataSourceProvider;

  public GroupChatViewModelFactory(Provider<Application> applicationProvider,
      Provider<AnalyticsPublisher> analyticsPublisherProvider,
      Provider<GroupChatDataSource> dataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsPublisherProvider = analyticsPublisherProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GroupChatViewModel get() {
    // Each call queries the three providers left to right, application first, and passes the
    // results in the order the constructor takes its providers.
    return new GroupChatViewModel(applicationProvider.get(), analyticsPublisherProvider.get(), dataSourceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static GroupChatViewModelFactory create(Provider<Application> applicationProvider,
      Provider<AnalyticsPublisher> analyticsPublisherProvider,
      Provider<GroupChatDataSource> dataSourceProvider) {
    return new GroupChatViewModelFactory(applicationProvider, analyticsPublisherProvider, dataSourceProvider);
  }
}
