/*
 * Builds AskTextViewModel instances for Dagger from three providers: a CompositeDisposable, an
 * analytics publisher and an autocomplete repository. The constructor and create only store the
 * providers. Each get() call asks every provider for a value and passes the three to the view
 * model's constructor.
 */
package com.ixtetro.ui.asktext;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.repository.AutoCompleteRepository;

public final class HomePresenter_Factory implements dagger.internal.Factory<AskTextViewModel> {
  private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final javax.inject.Provider<AnalyticsPublisher> analyticsPublisherProvider;

  private final javax.inject.Provider<AutoCompleteRepository> autoCompleteRepositoryProvider;

  public HomePresenter_Factory(
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      javax.inject.Provider<AnalyticsPublisher> analyticsPublisherProvider,
      javax.inject.Provider<AutoCompleteRepository> autoCompleteRepositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.analyticsPublisherProvider = analyticsPublisherProvider;
    this.autoCompleteRepositoryProvider = autoCompleteRepositoryProvider;
  }

  @Override
  public AskTextViewModel get() {
    // A new view model is built on every call. Whether its three arguments are shared with earlier
    // calls depends on what each provider returns.
    return new AskTextViewModel(
        compositeDisposableProvider.get(),
        analyticsPublisherProvider.get(),
        autoCompleteRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it keeps the providers without calling them.
   */
  public static HomePresenter_Factory create(
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      javax.inject.Provider<AnalyticsPublisher> analyticsPublisherProvider,
      javax.inject.Provider<AutoCompleteRepository> autoCompleteRepositoryProvider) {
    return new HomePresenter_Factory(
        compositeDisposableProvider, analyticsPublisherProvider, autoCompleteRepositoryProvider);
  }
}
