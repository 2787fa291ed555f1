/*
 * Assembles a VideoPageViewModel from sixteen providers of interactors, use cases, repositories,
 * utilities, analytics and feedback models. The constructor and the static create only store the
 * providers and touch none of them. get() then resolves every provider in field order and passes
 * the values positionally to a new view model. Because each get() call queries the providers
 * again, the supplied providers decide whether any dependency, including the CompositeDisposable,
 * is shared between view models. The two feedback models are new per call when they are backed by
 * FeedbackOptionFactory and FeedbackDetailFactory.
 */
package com.ixtetro.videopage.di;

import com.ixtetro.data.repository.LocalResourceSource;
import com.ixtetro.data.repository.UserActivityRepository;
import com.ixtetro.data.repository.VideoPagePlaylistRepository;
import com.ixtetro.domain.playlist.interactor.RemovePlaylistUseCase;
import com.ixtetro.domain.playlist.interactor.SubmitPlayListsUseCase;
import com.ixtetro.domain.videoPage.interactor.GetPreviousVideoInteractor;
import com.ixtetro.domain.videoPage.interactor.GetVideoData;
import com.ixtetro.domain.videoPage.interactor.LikedDislikedVideoInteractor;
import com.ixtetro.domain.videoPage.interactor.SaveVideoInteractor;
import com.ixtetro.domain.videoPage.interactor.VideoPageInteractor;
import com.ixtetro.sharing.WhatsAppSharing;
import com.ixtetro.utils.NetworkUtil;
import com.ixtetro.feedback.factory.VideoAnalyticsTracker;
import com.ixtetro.feedback.model.FeedbackDetail;
import com.ixtetro.feedback.model.FeedbackOption;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VideoPageViewModelFactory implements Factory<VideoPageViewModel> {
  /**
   * Supplies the LikedDislikedVideoInteractor passed first to the view model;
   * DislikeFeedbackViewModelFactory takes a provider of the same type, so one binding can feed
   * both.
   */
  private final Provider<LikedDislikedVideoInteractor> likedDislikedInteractor;

  private final Provider<GetVideoData> getVideoData;

  private final Provider<SaveVideoInteractor> saveVideoInteractor;

  private final Provider<GetPreviousVideoInteractor> getPreviousVideoInteractor;

  private final Provider<WhatsAppSharing> whatsAppSharing;

  /**
   * FeedbackOptionFactory returns a new instance per get().
   */
  private final Provider<FeedbackOption> feedbackOptionFactory;

  /**
   * Like FeedbackOption, FeedbackDetail comes from com.ixtetro.feedback.model.
   * FeedbackDetailFactory.get() creates a new FeedbackDetail on each call, so with that factory
   * every view model gets its own instance.
   */
  private final Provider<FeedbackDetail> feedbackDetailFactory;

  /**
   * The CompositeDisposable passed eighth; since get() asks this provider on every call, whether
   * view models share one container depends on this provider.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposable;

  /**
   * Same VideoAnalyticsTracker type that ItemModelFactory builds and
   * DislikeFeedbackViewModelFactory consumes.
   */
  private final Provider<VideoAnalyticsTracker> videoAnalyticsTracker;

  private final Provider<SubmitPlayListsUseCase> submitPlayListsUseCase;

  private final Provider<RemovePlaylistUseCase> removePlaylistUseCase;

  private final Provider<VideoPageInteractor> videoPageInteractor;

  private final Provider<UserActivityRepository> userActivityRepository;

  private final Provider<LocalResourceSource> localResourceSource;

  private final Provider<NetworkUtil> networkUtil;

  private final Provider<VideoPagePlaylistRepository> videoPagePlaylistRepository;

  /**
   * Only assigns the sixteen providers and calls none of them, so a failing dependency surfaces at
   * get(), not at construction.
   */
  public VideoPageViewModelFactory(
      Provider<LikedDislikedVideoInteractor> likedDislikedInteractor,
      Provider<GetVideoData> getVideoData,
      Provider<SaveVideoInteractor> saveVideoInteractor,
      Provider<GetPreviousVideoInteractor> getPreviousVideoInteractor,
      Provider<WhatsAppSharing> whatsAppSharing,
      Provider<FeedbackOption> feedbackOptionFactory,
      Provider<FeedbackDetail> feedbackDetailFactory,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposable,
      Provider<VideoAnalyticsTracker> videoAnalyticsTracker,
      Provider<SubmitPlayListsUseCase> submitPlayListsUseCase,
      Provider<RemovePlaylistUseCase> removePlaylistUseCase,
      Provider<VideoPageInteractor> videoPageInteractor,
      Provider<UserActivityRepository> userActivityRepository,
      Provider<LocalResourceSource> localResourceSource,
      Provider<NetworkUtil> networkUtil,
      Provider<VideoPagePlaylistRepository> videoPagePlaylistRepository) {
    this.likedDislikedInteractor = likedDislikedInteractor;
    this.getVideoData = getVideoData;
    this.saveVideoInteractor = saveVideoInteractor;
    this.getPreviousVideoInteractor = getPreviousVideoInteractor;
    this.whatsAppSharing = whatsAppSharing;
    this.feedbackOptionFactory = feedbackOptionFactory;
    this.feedbackDetailFactory = feedbackDetailFactory;
    this.compositeDisposable = compositeDisposable;
    this.videoAnalyticsTracker = videoAnalyticsTracker;
    this.submitPlayListsUseCase = submitPlayListsUseCase;
    this.removePlaylistUseCase = removePlaylistUseCase;
    this.videoPageInteractor = videoPageInteractor;
    this.userActivityRepository = userActivityRepository;
    this.localResourceSource = localResourceSource;
    this.networkUtil = networkUtil;
    this.videoPagePlaylistRepository = videoPagePlaylistRepository;
  }

  /**
   * Produces a new VideoPageViewModel on every call; nothing is cached in this factory.
   */
  @Override
  public VideoPageViewModel get() {
    // Arguments are evaluated left to right, so providers are called in this listed order. The
    // order must match the VideoPageViewModel constructor, so a new dependency has to be added at
    // the same position in the fields, the constructor, this call and create().
    return new VideoPageViewModel(
        likedDislikedInteractor.get(),
        getVideoData.get(),
        saveVideoInteractor.get(),
        getPreviousVideoInteractor.get(),
        whatsAppSharing.get(),
        feedbackOptionFactory.get(),
        feedbackDetailFactory.get(),
        compositeDisposable.get(),
        videoAnalyticsTracker.get(),
        submitPlayListsUseCase.get(),
        removePlaylistUseCase.get(),
        videoPageInteractor.get(),
        userActivityRepository.get(),
        localResourceSource.get(),
        networkUtil.get(),
        videoPagePlaylistRepository.get());
  }

  /**
   * Static counterpart of the constructor, with the same sixteen parameters in the same order;
   * each call returns a new factory rather than a cached one.
   */
  public static VideoPageViewModelFactory create(
      Provider<LikedDislikedVideoInteractor> likedDislikedInteractor,
      Provider<GetVideoData> getVideoData,
      Provider<SaveVideoInteractor> saveVideoInteractor,
      Provider<GetPreviousVideoInteractor> getPreviousVideoInteractor,
      Provider<WhatsAppSharing> whatsAppSharing,
      Provider<FeedbackOption> feedbackOptionFactory,
      Provider<FeedbackDetail> feedbackDetailFactory,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposable,
      Provider<VideoAnalyticsTracker> videoAnalyticsTracker,
      Provider<SubmitPlayListsUseCase> submitPlayListsUseCase,
      Provider<RemovePlaylistUseCase> removePlaylistUseCase,
      Provider<VideoPageInteractor> videoPageInteractor,
      Provider<UserActivityRepository> userActivityRepository,
      Provider<LocalResourceSource> localResourceSource,
      Provider<NetworkUtil> networkUtil,
      Provider<VideoPagePlaylistRepository> videoPagePlaylistRepository) {
    return new VideoPageViewModelFactory(
        likedDislikedInteractor,
        getVideoData,
        saveVideoInteractor,
        getPreviousVideoInteractor,
        whatsAppSharing,
        feedbackOptionFactory,
        feedbackDetailFactory,
        compositeDisposable,
        videoAnalyticsTracker,
        submitPlayListsUseCase,
        removePlaylistUseCase,
        videoPageInteractor,
        userActivityRepository,
        localResourceSource,
        networkUtil,
        videoPagePlaylistRepository);
  }
}
