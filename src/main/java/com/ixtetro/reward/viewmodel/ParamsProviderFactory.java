/*
 * Produces a new RewardViewModel on every get() from five providers. They supply a reward
 * repository, a String from appCachePathProvider, file storage, an analytics publisher and app
 * preferences.
 */
package com.ixtetro.reward.viewmodel;

import dagger.internal.Factory;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.data.repository.RewardRepository;
import com.ixtetro.domain.download.repository.FileStorage;

import javax.inject.Provider;

public final class ParamsProviderFactory implements Factory<RewardViewModel> {
  private final Provider<RewardRepository> rewardRepositoryProvider;

  /**
   * A plain String passes through with no check here. Whatever this provider returns, including
   * null, goes unchanged to the view model as its second argument.
   */
  private final Provider<String> appCachePathProvider;

  private final Provider<FileStorage> fileStorageProvider;

  private final Provider<AnalyticsPublisher> analyticsPublisherProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ParamsProviderFactory(Provider<RewardRepository> rewardRepositoryProvider,
      Provider<String> appCachePathProvider, Provider<FileStorage> fileStorageProvider,
      Provider<AnalyticsPublisher> analyticsPublisherProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.appCachePathProvider = appCachePathProvider;
    this.fileStorageProvider = fileStorageProvider;
    this.analyticsPublisherProvider = analyticsPublisherProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Mirrors the constructor, taking the same five providers in the same order. Neither entry point
   * resolves a provider, so a failing binding only surfaces when get() runs.
   */
  public static ParamsProviderFactory create(Provider<RewardRepository> rewardRepositoryProvider,
      Provider<String> appCachePathProvider, Provider<FileStorage> fileStorageProvider,
      Provider<AnalyticsPublisher> analyticsPublisherProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new ParamsProviderFactory(rewardRepositoryProvider, appCachePathProvider, fileStorageProvider, analyticsPublisherProvider, appPreferencesProvider);
  }

  @Override
  public RewardViewModel get() {
    // Arguments are evaluated left to right, so the repository is fetched first and the
    // preferences last. Every call builds a separate view model instance.
    return new RewardViewModel(rewardRepositoryProvider.get(), appCachePathProvider.get(), fileStorageProvider.get(), analyticsPublisherProvider.get(), appPreferencesProvider.get());
  }
}
