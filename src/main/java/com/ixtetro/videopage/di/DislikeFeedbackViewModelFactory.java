/*
 * Builds a DislikeFeedbackViewModel from six providers: a CompositeDisposable,
 * GetDislikeVideoFeedbackOption, PostVideoDislikeFeedback, a FeedbackState, a
 * LikedDislikedVideoInteractor and a VideoAnalyticsTracker. The constructor and the static create
 * only store the providers. get() resolves each one in field order and passes the values
 * positionally to a new view model per call.
 */
package com.ixtetro.videopage.di;

import com.ixtetro.domain.videoPage.interactor.GetDislikeVideoFeedbackOption;
import com.ixtetro.domain.videoPage.interactor.LikedDislikedVideoInteractor;
import com.ixtetro.domain.videoPage.interactor.PostVideoDislikeFeedback;
import com.ixtetro.feedback.factory.VideoAnalyticsTracker;
import com.ixtetro.videopage.model.FeedbackState;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DislikeFeedbackViewModelFactory implements Factory<DislikeFeedbackViewModel> {
  private final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  private final Provider<GetDislikeVideoFeedbackOption> dislikeFeedbackOption;

  private final Provider<PostVideoDislikeFeedback> postDislikeFeedback;

  /**
   * This FeedbackState is the com.ixtetro.videopage.model type, not
   * com.ixtetro.feedback.model.FeedbackState, so a provider of the latter does not fit here.
   */
  private final Provider<FeedbackState> feedbackState;

  private final Provider<LikedDislikedVideoInteractor> likedDislikedInteractor;

  /**
   * Supplies a VideoAnalyticsTracker from com.ixtetro.feedback.factory, the type ItemModelFactory
   * produces, so that factory can be passed here.
   */
  private final Provider<VideoAnalyticsTracker> feedbackItemFactory;

  public DislikeFeedbackViewModelFactory(
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider,
      Provider<GetDislikeVideoFeedbackOption> dislikeFeedbackOption,
      Provider<PostVideoDislikeFeedback> postDislikeFeedback,
      Provider<FeedbackState> feedbackState,
      Provider<LikedDislikedVideoInteractor> likedDislikedInteractor,
      Provider<VideoAnalyticsTracker> feedbackItemFactory) {
    this.schedulerProvider = schedulerProvider;
    this.dislikeFeedbackOption = dislikeFeedbackOption;
    this.postDislikeFeedback = postDislikeFeedback;
    this.feedbackState = feedbackState;
    this.likedDislikedInteractor = likedDislikedInteractor;
    this.feedbackItemFactory = feedbackItemFactory;
  }

  @Override
  public DislikeFeedbackViewModel get() {
    // Each call resolves all six providers again, and whether the view model gets a fresh
    // FeedbackState or a shared one depends on how the passed provider is scoped.
    return new DislikeFeedbackViewModel(
        schedulerProvider.get(),
        dislikeFeedbackOption.get(),
        postDislikeFeedback.get(),
        feedbackState.get(),
        likedDislikedInteractor.get(),
        feedbackItemFactory.get());
  }

  public static DislikeFeedbackViewModelFactory create(
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider,
      Provider<GetDislikeVideoFeedbackOption> dislikeFeedbackOption,
      Provider<PostVideoDislikeFeedback> postDislikeFeedback,
      Provider<FeedbackState> feedbackState,
      Provider<LikedDislikedVideoInteractor> likedDislikedInteractor,
      Provider<VideoAnalyticsTracker> feedbackItemFactory) {
    return new DislikeFeedbackViewModelFactory(
        schedulerProvider,
        dislikeFeedbackOption,
        postDislikeFeedback,
        feedbackState,
        likedDislikedInteractor,
        feedbackItemFactory);
  }
}
