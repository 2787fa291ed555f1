/*
 * Assembles a SimilarVideoViewModel from ten dependency providers. They cover the cached and live
 * similar-video interactors, saving, like and dislike control, posting questions to the community,
 * the topic booster, WhatsApp sharing, the feedback and analytics repositories, and a
 * CompositeDisposable. The constructor and create only store the providers, and no dependency is
 * resolved until get(). If any provider throws during get(), the exception propagates and no view
 * model is created.
 */
package com.ixtetro.similarvideo.viewmodel;

import com.ixtetro.domain.factory.AnalyticsRepository;
import com.ixtetro.domain.factory.FeedbackRepository;
import com.ixtetro.domain.similarVideo.interactor.PostQuestionToCommunity;
import com.ixtetro.domain.similarVideo.interactor.SaveSimilarVideoInteractor;
import com.ixtetro.domain.similarVideo.interactor.SimilarTopicBoosterUseCase;
import com.ixtetro.domain.similarVideo.interactor.SimilarVideoCacheInteractor;
import com.ixtetro.domain.similarVideo.interactor.SimilarVideoInteractor;
import com.ixtetro.likedislike.LikeDisLikeController;
import com.ixtetro.sharing.WhatsAppSharing;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<SimilarVideoViewModel> {
  /**
   * The provider fields mirror the view model's parameter list in the same order, which keeps the
   * get() call easy to check against the constructor.
   */
  private final Provider<SimilarVideoCacheInteractor> similarVideoCacheInteractor;

  private final Provider<LikeDisLikeController> likeDisLikeController;

  private final Provider<PostQuestionToCommunity> postQuestionToCommunity;

  private final Provider<SimilarTopicBoosterUseCase> similarTopicBoosterUseCase;

  private final Provider<WhatsAppSharing> whatsAppSharing;

  private final Provider<SimilarVideoInteractor> similarVideoInteractor;

  private final Provider<SaveSimilarVideoInteractor> saveSimilarVideoInteractor;

  /**
   * The CompositeDisposable arrives through a provider, so only its binding decides whether view
   * models share one.
   */
  private final Provider<CompositeDisposable> compositeDisposable;

  private final Provider<FeedbackRepository> feedbackRepository;

  private final Provider<AnalyticsRepository> analyticsRepository;

  /**
   * Each provider is stored without being called, so a provider that fails only raises its error
   * when get() runs.
   */
  public ViewModelFactory(Provider<SimilarVideoCacheInteractor> similarVideoCacheInteractor,
      Provider<LikeDisLikeController> likeDisLikeController,
      Provider<PostQuestionToCommunity> postQuestionToCommunity,
      Provider<SimilarTopicBoosterUseCase> similarTopicBoosterUseCase,
      Provider<WhatsAppSharing> whatsAppSharing,
      Provider<SimilarVideoInteractor> similarVideoInteractor,
      Provider<SaveSimilarVideoInteractor> saveSimilarVideoInteractor,
      Provider<CompositeDisposable> compositeDisposable,
      Provider<FeedbackRepository> feedbackRepository, Provider<AnalyticsRepository> analyticsRepository) {
    // Assignment order has no effect; for get(), only which field each provider lands in matters.
    this.similarVideoCacheInteractor = similarVideoCacheInteractor;
    this.likeDisLikeController = likeDisLikeController;
    this.postQuestionToCommunity = postQuestionToCommunity;
    this.similarTopicBoosterUseCase = similarTopicBoosterUseCase;
    this.whatsAppSharing = whatsAppSharing;
    this.similarVideoInteractor = similarVideoInteractor;
    this.saveSimilarVideoInteractor = saveSimilarVideoInteractor;
    this.compositeDisposable = compositeDisposable;
    this.feedbackRepository = feedbackRepository;
    this.analyticsRepository = analyticsRepository;
  }

  @Override
  public SimilarVideoViewModel get() {
    // Arguments follow the view model constructor's parameter order exactly. Each provider's get()
    // runs once per call, so unscoped bindings give every view model new interactors and a new
    // CompositeDisposable.
    return new SimilarVideoViewModel(similarVideoCacheInteractor.get(), likeDisLikeController.get(), postQuestionToCommunity.get(), similarTopicBoosterUseCase.get(), whatsAppSharing.get(), similarVideoInteractor.get(), saveSimilarVideoInteractor.get(), compositeDisposable.get(), feedbackRepository.get(), analyticsRepository.get());
  }

  /**
   * Static entry point equivalent to the constructor, with parameters passed through in the same
   * order. All ten provider types differ, so swapping two arguments in either list fails to
   * compile rather than mixing up dependencies.
   */
  public static ViewModelFactory create(
      Provider<SimilarVideoCacheInteractor> similarVideoCacheInteractor,
      Provider<LikeDisLikeController> likeDisLikeController,
      Provider<PostQuestionToCommunity> postQuestionToCommunity,
      Provider<SimilarTopicBoosterUseCase> similarTopicBoosterUseCase,
      Provider<WhatsAppSharing> whatsAppSharing,
      Provider<SimilarVideoInteractor> similarVideoInteractor,
      Provider<SaveSimilarVideoInteractor> saveSimilarVideoInteractor,
      Provider<CompositeDisposable> compositeDisposable,
      Provider<FeedbackRepository> feedbackRepository, Provider<AnalyticsRepository> analyticsRepository) {
    return new ViewModelFactory(similarVideoCacheInteractor, likeDisLikeController, postQuestionToCommunity, similarTopicBoosterUseCase, whatsAppSharing, similarVideoInteractor, saveSimilarVideoInteractor, compositeDisposable, feedbackRepository, analyticsRepository);
  }
}
