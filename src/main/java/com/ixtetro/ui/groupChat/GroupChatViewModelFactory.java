package com.ixtetro.ui.groupChat;

import android.app.Application;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.remote.repository.GroupChatDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a GroupChatViewModel from the Application, the analytics publisher and the data source,
 * passed in that order. Changing the order of the constructor parameters means changing the call
 * in get() to match.
 */
public final class GroupChatViewModelFactory implements Factory<GroupChatViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Despite the name, this provides an AnalyticsPublisher.
   */
  private final Provider<AnalyticsPublisher> repositoryProvider;

  private final Provider<GroupChatDataSource> dataSourceProvider;

  public GroupChatViewModelFactory(Provider<Application> applicationProvider,
      Provider<AnalyticsPublisher> repositoryProvider,
      Provider<GroupChatDataSource> dataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GroupChatViewModel get() {
    // The three providers are resolved when this is called. Nothing is kept between calls.
    return new GroupChatViewModel(applicationProvider.get(), repositoryProvider.get(), dataSourceProvider.get());
  }

  public static GroupChatViewModelFactory create(Provider<Application> applicationProvider,
      Provider<AnalyticsPublisher> repositoryProvider,
      Provider<GroupChatDataSource> dataSourceProvider) {
    return new GroupChatViewModelFactory(applicationProvider, repositoryProvider, dataSourceProvider);
  }
}
