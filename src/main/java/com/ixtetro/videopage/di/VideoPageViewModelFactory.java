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

/**
 * Field names here do not match their types (for example analyticsHelper holds WhatsAppSharing);
 * go by the type when wiring, not the name.
 */
public final class VideoPageViewModelFactory implements Factory<VideoPageViewModel> {
  private final Provider<LikedDislikedVideoInteractor> likedDislikedInteractor;

  private final Provider<GetVideoData> getVideoData;

  private final Provider<SaveVideoInteractor> saveVideoInteractor;

  private final Provider<GetPreviousVideoInteractor> getPreviousVideoInteractor;

  private final Provider<WhatsAppSharing> analyticsHelper;

  /**
   * Holds a FeedbackOption provider despite its name; FeedbackOptionFactory returns a new instance
   * per get().
   */
  private final Provider<FeedbackOption> feedbackStateFactory;

  private final Provider<FeedbackDetail> feedbackDetailFactory;

  private final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  private final Provider<VideoAnalyticsTracker> feedbackItemFactory;

  /**
   * Holds the playlist submit use case despite its name.
   */
  private final Provider<SubmitPlayListsUseCase> feedbackOptionFactory;

  private final Provider<RemovePlaylistUseCase> videoDataMapper;

  private final Provider<VideoPageInteractor> videoPageRepository;

  private final Provider<UserActivityRepository> videoLoadUseCase;

  private final Provider<LocalResourceSource> videoStateUseCase;

  /**
   * Holds a NetworkUtil provider despite its name.
   */
  private final Provider<NetworkUtil> preferenceHelper;

  private final Provider<VideoPagePlaylistRepository> videoFeedUseCase;

  public VideoPageViewModelFactory(
      Provider<LikedDislikedVideoInteractor> likedDislikedInteractor,
      Provider<GetVideoData> getVideoData,
      Provider<SaveVideoInteractor> saveVideoInteractor,
      Provider<GetPreviousVideoInteractor> getPreviousVideoInteractor,
      Provider<WhatsAppSharing> analyticsHelper,
      Provider<FeedbackOption> feedbackStateFactory,
      Provider<FeedbackDetail> feedbackDetailFactory,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider,
      Provider<VideoAnalyticsTracker> feedbackItemFactory,
      Provider<SubmitPlayListsUseCase> feedbackOptionFactory,
      Provider<RemovePlaylistUseCase> videoDataMapper,
      Provider<VideoPageInteractor> videoPageRepository,
      Provider<UserActivityRepository> videoLoadUseCase,
      Provider<LocalResourceSource> videoStateUseCase,
      Provider<NetworkUtil> preferenceHelper,
      Provider<VideoPagePlaylistRepository> videoFeedUseCase) {
    this.likedDislikedInteractor = likedDislikedInteractor;
    this.getVideoData = getVideoData;
    this.saveVideoInteractor = saveVideoInteractor;
    this.getPreviousVideoInteractor = getPreviousVideoInteractor;
    this.analyticsHelper = analyticsHelper;
    this.feedbackStateFactory = feedbackStateFactory;
    this.feedbackDetailFactory = feedbackDetailFactory;
    this.schedulerProvider = schedulerProvider;
    this.feedbackItemFactory = feedbackItemFactory;
    this.feedbackOptionFactory = feedbackOptionFactory;
    this.videoDataMapper = videoDataMapper;
    this.videoPageRepository = videoPageRepository;
    this.videoLoadUseCase = videoLoadUseCase;
    this.videoStateUseCase = videoStateUseCase;
    this.preferenceHelper = preferenceHelper;
    this.videoFeedUseCase = videoFeedUseCase;
  }

  @Override
  public VideoPageViewModel get() {
    // Sixteen providers are resolved in declaration order on every call; the order must match the
    // VideoPageViewModel constructor, and any provider that throws stops construction before the
    // view model exists.
    return new VideoPageViewModel(
        likedDislikedInteractor.get(),
        getVideoData.get(),
        saveVideoInteractor.get(),
        getPreviousVideoInteractor.get(),
        analyticsHelper.get(),
        feedbackStateFactory.get(),
        feedbackDetailFactory.get(),
        schedulerProvider.get(),
        feedbackItemFactory.get(),
        feedbackOptionFactory.get(),
        videoDataMapper.get(),
        videoPageRepository.get(),
        videoLoadUseCase.get(),
        videoStateUseCase.get(),
        preferenceHelper.get(),
        videoFeedUseCase.get());
  }

  /**
   * Only stores the providers; no dependency is created until get() runs.
   */
  public static VideoPageViewModelFactory create(
      Provider<LikedDislikedVideoInteractor> likedDislikedInteractor,
      Provider<GetVideoData> getVideoData,
      Provider<SaveVideoInteractor> saveVideoInteractor,
      Provider<GetPreviousVideoInteractor> getPreviousVideoInteractor,
      Provider<WhatsAppSharing> analyticsHelper,
      Provider<FeedbackOption> feedbackStateFactory,
      Provider<FeedbackDetail> feedbackDetailFactory,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider,
      Provider<VideoAnalyticsTracker> feedbackItemFactory,
      Provider<SubmitPlayListsUseCase> feedbackOptionFactory,
      Provider<RemovePlaylistUseCase> videoDataMapper,
      Provider<VideoPageInteractor> videoPageRepository,
      Provider<UserActivityRepository> videoLoadUseCase,
      Provider<LocalResourceSource> videoStateUseCase,
      Provider<NetworkUtil> preferenceHelper,
      Provider<VideoPagePlaylistRepository> videoFeedUseCase) {
    return new VideoPageViewModelFactory(
        likedDislikedInteractor,
        getVideoData,
        saveVideoInteractor,
        getPreviousVideoInteractor,
        analyticsHelper,
        feedbackStateFactory,
        feedbackDetailFactory,
        schedulerProvider,
        feedbackItemFactory,
        feedbackOptionFactory,
        videoDataMapper,
        videoPageRepository,
        videoLoadUseCase,
        videoStateUseCase,
        preferenceHelper,
        videoFeedUseCase);
  }
}
