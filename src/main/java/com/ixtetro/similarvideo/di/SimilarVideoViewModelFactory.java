/*
 * Builds a SimilarVideoViewModel from eleven dependencies: use cases, interactors, a mapper, a
 * like/dislike controller, a disposable container and a home data repository. The factory stores
 * only providers, and each get() resolves all eleven and passes them straight to the view model
 * constructor. create is a static shortcut for the constructor and adds nothing.
 */
package com.ixtetro.similarvideo.di;

import com.ixtetro.domain.similarVideo.interactor.GetSimilarVideoUseCase;
import com.ixtetro.domain.similarVideo.interactor.PostQuestionToCommunity;
import com.ixtetro.domain.similarVideo.interactor.SaveSimilarVideoInteractor;
import com.ixtetro.domain.similarVideo.interactor.SimilarTopicBoosterUseCase;
import com.ixtetro.domain.similarVideo.interactor.SimilarVideoInteractor;
import com.ixtetro.domain.similarVideo.interactor.SubmitSimilarTopicBoosterQuestion;
import com.ixtetro.domain.topicbooster.interactor.GetTopicBoosterUseCase;
import com.ixtetro.home.data.HomeDataRepository;
import com.ixtetro.likedislike.LikeDisLikeController;
import com.ixtetro.analytics.di.SimilarVideoMapper;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SimilarVideoViewModelFactory implements Factory<SimilarVideoViewModel> {
  /**
   * Providers are kept instead of instances so that each dependency is obtained only when a view
   * model is built. The constructor resolves none of them.
   */
  private final Provider<GetSimilarVideoUseCase> getSimilarVideoUseCase;

  private final Provider<GetTopicBoosterUseCase> getTopicBoosterUseCase;

  /**
   * If this is fed AnalyticsHelperFactory.getInstance(), each view model gets its own new mapper,
   * because that factory builds a fresh one on every get().
   */
  private final Provider<SimilarVideoMapper> similarVideoMapper;

  private final Provider<LikeDisLikeController> likeDisLikeController;

  private final Provider<PostQuestionToCommunity> postQuestionToCommunity;

  private final Provider<SimilarTopicBoosterUseCase> similarTopicBoosterUseCase;

  private final Provider<SimilarVideoInteractor> similarVideoInteractor;

  private final Provider<SaveSimilarVideoInteractor> saveSimilarVideoInteractor;

  /**
   * This is resolved once per view model. Whether two view models share one container depends on
   * this provider's scope.
   */
  private final Provider<CompositeDisposable> compositeDisposable;

  /**
   * Despite its name, this field holds the provider of HomeDataRepository, which becomes the tenth
   * constructor argument.
   */
  private final Provider<HomeDataRepository> homeDataProvider;

  private final Provider<SubmitSimilarTopicBoosterQuestion> submitSimilarTopicBoosterQuestion;

  /**
   * The parameter order here matches create and the field order, and create forwards its arguments
   * in that same order. Swapping two providers of different types would not compile, but
   * reordering the view model's own parameters would need the same change in get().
   */
  public SimilarVideoViewModelFactory(Provider<GetSimilarVideoUseCase> getSimilarVideoUseCase,
      Provider<GetTopicBoosterUseCase> getTopicBoosterUseCase,
      Provider<SimilarVideoMapper> similarVideoMapper,
      Provider<LikeDisLikeController> likeDisLikeController,
      Provider<PostQuestionToCommunity> postQuestionToCommunity,
      Provider<SimilarTopicBoosterUseCase> similarTopicBoosterUseCase,
      Provider<SimilarVideoInteractor> similarVideoInteractor,
      Provider<SaveSimilarVideoInteractor> saveSimilarVideoInteractor,
      Provider<CompositeDisposable> compositeDisposable, Provider<HomeDataRepository> homeDataProvider,
      Provider<SubmitSimilarTopicBoosterQuestion> submitSimilarTopicBoosterQuestion) {
    this.getSimilarVideoUseCase = getSimilarVideoUseCase;
    this.getTopicBoosterUseCase = getTopicBoosterUseCase;
    this.similarVideoMapper = similarVideoMapper;
    this.likeDisLikeController = likeDisLikeController;
    this.postQuestionToCommunity = postQuestionToCommunity;
    this.similarTopicBoosterUseCase = similarTopicBoosterUseCase;
    this.similarVideoInteractor = similarVideoInteractor;
    this.saveSimilarVideoInteractor = saveSimilarVideoInteractor;
    this.compositeDisposable = compositeDisposable;
    this.homeDataProvider = homeDataProvider;
    this.submitSimilarTopicBoosterQuestion = submitSimilarTopicBoosterQuestion;
  }

  @Override
  public SimilarVideoViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. If one
    // throws, the later ones are never called and no view model is built. For example, two get()
    // calls make 22 provider lookups and yield two separate view models.
    return new SimilarVideoViewModel(getSimilarVideoUseCase.get(), getTopicBoosterUseCase.get(), similarVideoMapper.get(), likeDisLikeController.get(), postQuestionToCommunity.get(), similarTopicBoosterUseCase.get(), similarVideoInteractor.get(), saveSimilarVideoInteractor.get(), compositeDisposable.get(), homeDataProvider.get(), submitSimilarTopicBoosterQuestion.get());
  }

  public static SimilarVideoViewModelFactory create(
      Provider<GetSimilarVideoUseCase> getSimilarVideoUseCase,
      Provider<GetTopicBoosterUseCase> getTopicBoosterUseCase,
      Provider<SimilarVideoMapper> similarVideoMapper,
      Provider<LikeDisLikeController> likeDisLikeController,
      Provider<PostQuestionToCommunity> postQuestionToCommunity,
      Provider<SimilarTopicBoosterUseCase> similarTopicBoosterUseCase,
      Provider<SimilarVideoInteractor> similarVideoInteractor,
      Provider<SaveSimilarVideoInteractor> saveSimilarVideoInteractor,
      Provider<CompositeDisposable> compositeDisposable, Provider<HomeDataRepository> homeDataProvider,
      Provider<SubmitSimilarTopicBoosterQuestion> submitSimilarTopicBoosterQuestion) {
    // Static shortcut for the constructor, with the eleven providers passed through in the same
    // positions.
    return new SimilarVideoViewModelFactory(getSimilarVideoUseCase, getTopicBoosterUseCase, similarVideoMapper, likeDisLikeController, postQuestionToCommunity, similarTopicBoosterUseCase, similarVideoInteractor, saveSimilarVideoInteractor, compositeDisposable, homeDataProvider, submitSimilarTopicBoosterQuestion);
  }
}
