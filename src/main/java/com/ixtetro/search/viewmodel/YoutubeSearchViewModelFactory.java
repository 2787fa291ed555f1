/*
 * Creates a new YoutubeSearchViewModel on every get() from three providers, which the constructor
 * and create() store without resolving.
 */
package com.ixtetro.search.viewmodel;

import com.ixtetro.domain.newglobalsearch.interactor.YoutubeSearchUseCase;
import com.ixtetro.search.store.YoutubeSearchStore;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds YoutubeSearchViewModel from a use case, a store and a CompositeDisposable instance.
 */
public final class YoutubeSearchViewModelFactory implements Factory<YoutubeSearchViewModel> {
  private final Provider<YoutubeSearchUseCase> youtubeSearchUseCaseProvider;

  /**
   * If this provider is scoped, every view model from this factory gets the same store, and
   * anything it writes there is visible to the others.
   */
  private final Provider<YoutubeSearchStore> youtubeSearchProvider;

  /**
   * Resolved once per get(). An unscoped provider may give each view model its own disposable
   * container.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public YoutubeSearchViewModelFactory(
      Provider<YoutubeSearchUseCase> youtubeSearchUseCaseProvider,
      Provider<YoutubeSearchStore> youtubeSearchProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.youtubeSearchUseCaseProvider = youtubeSearchUseCaseProvider;
    this.youtubeSearchProvider = youtubeSearchProvider;
    this.disposableProvider = disposableProvider;
  }

  /**
   * Providers are resolved in argument order, left to right: the use case, then the store, then
   * the disposable.
   */
  @Override
  public YoutubeSearchViewModel get() {
    return new YoutubeSearchViewModel(youtubeSearchUseCaseProvider.get(), youtubeSearchProvider.get(), disposableProvider.get());
  }

  public static YoutubeSearchViewModelFactory create(
      Provider<YoutubeSearchUseCase> youtubeSearchUseCaseProvider,
      Provider<YoutubeSearchStore> youtubeSearchProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new YoutubeSearchViewModelFactory(youtubeSearchUseCaseProvider, youtubeSearchProvider, disposableProvider);
  }
}
