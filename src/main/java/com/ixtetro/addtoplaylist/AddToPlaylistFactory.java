/*
 * Builds AddToPlaylistViewModel objects by holding four providers and asking each one for a value
 * only when a view model is requested. The constructor and create just store the providers. get()
 * then passes the CompositeDisposable, PlaylistUseCase, ResourceListingInteractor and
 * FeedbackRepository to the view model constructor in that fixed order. The factory keeps no other
 * state, so it can be called many times and makes a new view model on each call.
 */
package com.ixtetro.addtoplaylist;

import com.ixtetro.domain.factory.FeedbackRepository;
import com.ixtetro.domain.factory.PlaylistUseCase;
import com.ixtetro.domain.resourcelisting.interactor.ResourceListingInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToPlaylistFactory implements Factory<AddToPlaylistViewModel> {
  /**
   * Yields the CompositeDisposable that becomes the view model's first constructor argument.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  private final Provider<PlaylistUseCase> useCaseProvider;

  private final Provider<ResourceListingInteractor> resourceUseCaseProvider;

  private final Provider<FeedbackRepository> repositoryProvider;

  public AddToPlaylistFactory(Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider,
      Provider<PlaylistUseCase> useCaseProvider,
      Provider<ResourceListingInteractor> resourceUseCaseProvider,
      Provider<FeedbackRepository> repositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.useCaseProvider = useCaseProvider;
    this.resourceUseCaseProvider = resourceUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static entry point that does the same as the constructor and adds no checks, so a null
   * provider only shows up as a NullPointerException once get() dereferences it.
   */
  public static AddToPlaylistFactory create(Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider,
      Provider<PlaylistUseCase> useCaseProvider,
      Provider<ResourceListingInteractor> resourceUseCaseProvider,
      Provider<FeedbackRepository> repositoryProvider) {
    return new AddToPlaylistFactory(schedulerProvider, useCaseProvider, resourceUseCaseProvider, repositoryProvider);
  }

  /**
   * Dependencies are resolved here, not at construction, so every view model gets values from the
   * providers as they stand at that call; the argument order must match the constructor.
   */
  @Override
  public AddToPlaylistViewModel get() {
    return new AddToPlaylistViewModel(schedulerProvider.get(), useCaseProvider.get(), resourceUseCaseProvider.get(), repositoryProvider.get());
  }
}
