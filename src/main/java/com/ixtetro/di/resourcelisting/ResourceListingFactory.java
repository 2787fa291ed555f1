/*
 * Builds ResourceListingPresenter objects from eight providers. They cover local resource data,
 * app preferences, deep-link actions, analytics, the resource-listing use case, a
 * CompositeDisposable, a listing mapper and screen navigation. The constructor and create only
 * store the providers, and nothing is resolved until get() runs. get() then asks each provider for
 * a value and passes them positionally to the presenter constructor, so its order must follow that
 * constructor's parameter order.
 */
package com.ixtetro.di.resourcelisting;

import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.data.repository.LocalResourceSource;
import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.domain.resourcelisting.interactor.GetResourceListingUseCase;
import com.ixtetro.resourcelisting.mapper.ResourceListingMapper;
import com.ixtetro.screennavigator.ScreenNavigator;
import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceListingFactory implements Factory<ResourceListingPresenter> {
  /**
   * Yields the LocalResourceSource passed first to the presenter.
   */
  private final Provider<LocalResourceSource> localSourceProvider;

  /**
   * Yields the AppPreferences passed as the presenter's second argument.
   */
  private final Provider<AppPreferences> remoteSourceProvider;

  /**
   * Yields the DeeplinkAction passed third.
   */
  private final Provider<DeeplinkAction> deepLinkManagerProvider;

  private final Provider<AnalyticsPublisher> analyticsProvider;

  /**
   * Yields the GetResourceListingUseCase passed fifth.
   */
  private final Provider<GetResourceListingUseCase> useCaseProvider;

  /**
   * Yields the CompositeDisposable passed sixth.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  /**
   * Yields the ResourceListingMapper passed seventh, ahead of the navigator.
   */
  private final Provider<ResourceListingMapper> helperProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  public ResourceListingFactory(Provider<LocalResourceSource> localSourceProvider,
      Provider<AppPreferences> remoteSourceProvider, Provider<DeeplinkAction> deepLinkManagerProvider,
      Provider<AnalyticsPublisher> analyticsProvider, Provider<GetResourceListingUseCase> useCaseProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider, Provider<ResourceListingMapper> helperProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.useCaseProvider = useCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.helperProvider = helperProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static entry point that does the same as the constructor and adds no validation, so a null
   * provider is only found when get() dereferences it.
   */
  public static ResourceListingFactory create(Provider<LocalResourceSource> localSourceProvider,
      Provider<AppPreferences> remoteSourceProvider, Provider<DeeplinkAction> deepLinkManagerProvider,
      Provider<AnalyticsPublisher> analyticsProvider, Provider<GetResourceListingUseCase> useCaseProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider, Provider<ResourceListingMapper> helperProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    return new ResourceListingFactory(localSourceProvider, remoteSourceProvider,
        deepLinkManagerProvider, analyticsProvider, useCaseProvider, schedulerProvider, helperProvider, navigatorProvider);
  }

  /**
   * Each call builds a new presenter after querying all eight providers in declaration order; an
   * exception from any provider stops the presenter from being created.
   */
  @Override
  public ResourceListingPresenter get() {
    return new ResourceListingPresenter(localSourceProvider.get(), remoteSourceProvider.get(), deepLinkManagerProvider.get(), analyticsProvider.get(), useCaseProvider.get(), schedulerProvider.get(), helperProvider.get(), navigatorProvider.get());
  }
}
