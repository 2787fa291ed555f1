/*
 * Assembles a ResourceListingViewModel on each get() from ten providers: like/dislike control,
 * sharing, two listing use cases, a mapper, library-history updates, a disposable container, video
 * analytics, and feedback and analytics repositories. The constructor and create() store the
 * providers without resolving any of them. get() resolves all ten in a single constructor call.
 * That call is purely positional, so its argument order must follow the ResourceListingViewModel
 * constructor exactly.
 */
package com.ixtetro.resourcelisting.viewmodel;

import dagger.internal.Factory;

import com.ixtetro.domain.factory.AnalyticsRepository;
import com.ixtetro.domain.factory.FeedbackRepository;
import com.ixtetro.domain.newlibrary.interactor.UpdateLibraryHistoryUseCase;
import com.ixtetro.domain.resourcelisting.interactor.GetResourceListingForVideoTagUseCase;
import com.ixtetro.domain.resourcelisting.interactor.GetResourceListingUseCase;
import com.ixtetro.feedback.factory.VideoAnalyticsTracker;
import com.ixtetro.likedislike.LikeDisLikeController;
import com.ixtetro.resourcelisting.mapper.ResourceListingMapper;
import com.ixtetro.sharing.WhatsAppSharing;

import javax.inject.Provider;

public final class ResourceListingViewModelFactory implements Factory<ResourceListingViewModel> {
  /**
   * appRepository supplies the LikeDisLikeController and preferences supplies the WhatsAppSharing,
   * which fill the first and second constructor arguments.
   */
  private final Provider<LikeDisLikeController> appRepository;

  private final Provider<WhatsAppSharing> preferences;

  /**
   * The plain listing use case goes in third and the video-tag variant fourth, so the two use
   * cases keep separate slots.
   */
  private final Provider<GetResourceListingUseCase> listingUseCase;

  private final Provider<GetResourceListingForVideoTagUseCase> videoTagUseCase;

  /**
   * resourceModel yields the ResourceListingMapper, passed fifth; useCase yields the
   * UpdateLibraryHistoryUseCase, passed sixth.
   */
  private final Provider<ResourceListingMapper> resourceModel;

  private final Provider<UpdateLibraryHistoryUseCase> useCase;

  /**
   * The io.reactivex.disposables.CompositeDisposable dependency is passed to the view model in seventh position.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> rxScheduler;

  /**
   * analytics, repository and videoTagRepository supply the VideoAnalyticsTracker,
   * FeedbackRepository and AnalyticsRepository that fill the last three slots, eighth through
   * tenth.
   */
  private final Provider<VideoAnalyticsTracker> analytics;

  private final Provider<FeedbackRepository> repository;

  private final Provider<AnalyticsRepository> videoTagRepository;

  public ResourceListingViewModelFactory(Provider<LikeDisLikeController> appRepository,
      Provider<WhatsAppSharing> preferences, Provider<GetResourceListingUseCase> listingUseCase,
      Provider<GetResourceListingForVideoTagUseCase> videoTagUseCase,
      Provider<ResourceListingMapper> resourceModel,
      Provider<UpdateLibraryHistoryUseCase> useCase, Provider<io.reactivex.disposables.CompositeDisposable> rxScheduler,
      Provider<VideoAnalyticsTracker> analytics, Provider<FeedbackRepository> repository,
      Provider<AnalyticsRepository> videoTagRepository) {
    this.appRepository = appRepository;
    this.preferences = preferences;
    this.listingUseCase = listingUseCase;
    this.videoTagUseCase = videoTagUseCase;
    this.resourceModel = resourceModel;
    this.useCase = useCase;
    this.rxScheduler = rxScheduler;
    this.analytics = analytics;
    this.repository = repository;
    this.videoTagRepository = videoTagRepository;
  }

  /**
   * Takes the same ten providers in the same order as the constructor and forwards them unchanged,
   * so both entry points must change together if a dependency is added.
   */
  public static ResourceListingViewModelFactory create(
      Provider<LikeDisLikeController> appRepository, Provider<WhatsAppSharing> preferences,
      Provider<GetResourceListingUseCase> listingUseCase,
      Provider<GetResourceListingForVideoTagUseCase> videoTagUseCase,
      Provider<ResourceListingMapper> resourceModel,
      Provider<UpdateLibraryHistoryUseCase> useCase, Provider<io.reactivex.disposables.CompositeDisposable> rxScheduler,
      Provider<VideoAnalyticsTracker> analytics, Provider<FeedbackRepository> repository,
      Provider<AnalyticsRepository> videoTagRepository) {
    return new ResourceListingViewModelFactory(appRepository, preferences, listingUseCase, videoTagUseCase, resourceModel, useCase, rxScheduler, analytics, repository, videoTagRepository);
  }

  @Override
  public ResourceListingViewModel get() {
    // Java evaluates arguments left to right, so appRepository is resolved first and
    // videoTagRepository last. Any side effects of these providers happen in that order on every
    // call.
    return new ResourceListingViewModel(appRepository.get(), preferences.get(), listingUseCase.get(), videoTagUseCase.get(), resourceModel.get(), useCase.get(), rxScheduler.get(), analytics.get(), repository.get(), videoTagRepository.get());
  }
}
