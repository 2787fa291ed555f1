/*
 * Dagger factory for LibraryViewModel that holds five providers. On each get() it resolves a
 * CompositeDisposable, a LibraryItemMapper, a LibraryTrackingUseCase, a LibraryAnalyticsTracker
 * and a GetLibraryHistoryUseCase. It passes them to the view model constructor in that order.
 * Nothing is resolved when the factory is built.
 */
package com.ixtetro.library.viewmodel;

import com.ixtetro.domain.newlibrary.interactor.GetLibraryHistoryUseCase;
import com.ixtetro.domain.newlibrary.interactor.LibraryTrackingUseCase;
import com.ixtetro.library.LibraryAnalyticsTracker;
import com.ixtetro.newlibrary.mapper.LibraryItemMapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;

public final class PresenterFactory implements Factory<LibraryViewModel> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * InteractorFactory builds LibraryItemMapper with a no-argument constructor, yet this factory
   * still receives it through a provider like the other inputs.
   */
  private final Provider<LibraryItemMapper> libraryItemMapperProvider;

  private final Provider<LibraryTrackingUseCase> libraryTrackingUseCaseProvider;

  /**
   * Expects the same LibraryAnalyticsTracker type that RepositoryFactory builds from an analytics
   * publisher, a context and preferences.
   */
  private final Provider<LibraryAnalyticsTracker> libraryAnalyticsTrackerProvider;

  private final Provider<GetLibraryHistoryUseCase> getLibraryHistoryUseCaseProvider;

  public PresenterFactory(Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<LibraryItemMapper> libraryItemMapperProvider,
      Provider<LibraryTrackingUseCase> libraryTrackingUseCaseProvider,
      Provider<LibraryAnalyticsTracker> libraryAnalyticsTrackerProvider,
      Provider<GetLibraryHistoryUseCase> getLibraryHistoryUseCaseProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.libraryItemMapperProvider = libraryItemMapperProvider;
    this.libraryTrackingUseCaseProvider = libraryTrackingUseCaseProvider;
    this.libraryAnalyticsTrackerProvider = libraryAnalyticsTrackerProvider;
    this.getLibraryHistoryUseCaseProvider = getLibraryHistoryUseCaseProvider;
  }

  @Override
  public LibraryViewModel get() {
    // Every call fetches values from all five providers again and builds a separate
    // LibraryViewModel. A provider that throws stops construction before the view model exists.
    return new LibraryViewModel(compositeDisposableProvider.get(), libraryItemMapperProvider.get(), libraryTrackingUseCaseProvider.get(), libraryAnalyticsTrackerProvider.get(), getLibraryHistoryUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; it returns a new factory each time.
   */
  public static PresenterFactory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<LibraryItemMapper> libraryItemMapperProvider,
      Provider<LibraryTrackingUseCase> libraryTrackingUseCaseProvider,
      Provider<LibraryAnalyticsTracker> libraryAnalyticsTrackerProvider,
      Provider<GetLibraryHistoryUseCase> getLibraryHistoryUseCaseProvider) {
    return new PresenterFactory(compositeDisposableProvider, libraryItemMapperProvider, libraryTrackingUseCaseProvider, libraryAnalyticsTrackerProvider, getLibraryHistoryUseCaseProvider);
  }
}
