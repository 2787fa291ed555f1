package com.ixtetro.ui.asktext;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.repository.AutoCompleteRepository;

/**
 * Despite its name, this factory builds AskTextViewModel, a new instance on each get call.
 */
public final class HomePresenter_Factory implements d.a.c_2<AskTextViewModel> {
  private final f.a.a<e.b.c0.b_2> compositeDisposableProvider;

  private final f.a.a<AnalyticsPublisher> analyticsPublisherProvider;

  private final f.a.a<AutoCompleteRepository> autoCompleteRepositoryProvider;

  public HomePresenter_Factory(
      f.a.a<e.b.c0.b_2> compositeDisposableProvider,
      f.a.a<AnalyticsPublisher> analyticsPublisherProvider,
      f.a.a<AutoCompleteRepository> autoCompleteRepositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.analyticsPublisherProvider = analyticsPublisherProvider;
    this.autoCompleteRepositoryProvider = autoCompleteRepositoryProvider;
  }

  @Override
  public AskTextViewModel get() {
    // Argument order follows the AskTextViewModel constructor: disposables, analytics,
    // autocomplete repository.
    return new AskTextViewModel(
        compositeDisposableProvider.get(),
        analyticsPublisherProvider.get(),
        autoCompleteRepositoryProvider.get());
  }

  public static HomePresenter_Factory create(
      f.a.a<e.b.c0.b_2> compositeDisposableProvider,
      f.a.a<AnalyticsPublisher> analyticsPublisherProvider,
      f.a.a<AutoCompleteRepository> autoCompleteRepositoryProvider) {
    return new HomePresenter_Factory(
        compositeDisposableProvider, analyticsPublisherProvider, autoCompleteRepositoryProvider);
  }
}
