/*
 * Creates a SimilarTopicViewModel from six dependencies: a CompositeDisposable, an analytics
 * publisher, the doubt feed repository, the booster question submission use case, app preferences
 * and a deeplink action. The constructor and create only store the six providers. None is queried
 * until get(), which fetches each one and builds a new ViewModel per call. Whether those
 * dependencies are shared between ViewModels depends on each provider's scope, not on this class.
 */
package com.ixtetro.similarvideo.injection;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.data.repository.DoubtFeedRepository;
import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.domain.similarVideo.interactor.SubmitSimilarTopicBoosterQuestion;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SimilarTopicFactory implements Factory<SimilarTopicViewModel> {

    private final Provider<CompositeDisposable> compositeDisposable;

    private final Provider<AnalyticsPublisher> analyticsPublisher;

    private final Provider<DoubtFeedRepository> doubtFeedRepository;

    private final Provider<SubmitSimilarTopicBoosterQuestion> submitSimilarTopicBoosterQuestion;

    private final Provider<AppPreferences> appPreferences;

    private final Provider<DeeplinkAction> deeplinkAction;

    public SimilarTopicFactory(Provider<CompositeDisposable> compositeDisposable,
                               Provider<AnalyticsPublisher> analyticsPublisher,
                               Provider<DoubtFeedRepository> doubtFeedRepository,
                               Provider<SubmitSimilarTopicBoosterQuestion> submitSimilarTopicBoosterQuestion,
                               Provider<AppPreferences> appPreferences,
                               Provider<DeeplinkAction> deeplinkAction) {
        // The providers are stored without null checks, so a null provider shows up only later, as
        // a NullPointerException inside get().
        this.compositeDisposable = compositeDisposable;
        this.analyticsPublisher = analyticsPublisher;
        this.doubtFeedRepository = doubtFeedRepository;
        this.submitSimilarTopicBoosterQuestion = submitSimilarTopicBoosterQuestion;
        this.appPreferences = appPreferences;
        this.deeplinkAction = deeplinkAction;
    }

    public static SimilarTopicFactory create(Provider<CompositeDisposable> compositeDisposable,
                                             Provider<AnalyticsPublisher> analyticsPublisher,
                                             Provider<DoubtFeedRepository> doubtFeedRepository,
                                             Provider<SubmitSimilarTopicBoosterQuestion> submitSimilarTopicBoosterQuestion,
                                             Provider<AppPreferences> appPreferences,
                                             Provider<DeeplinkAction> deeplinkAction) {
        // All six parameter types differ, so a swapped argument fails to compile rather than
        // wiring the wrong provider into a field.
        return new SimilarTopicFactory(compositeDisposable,
                                       analyticsPublisher,
                                       doubtFeedRepository,
                                       submitSimilarTopicBoosterQuestion,
                                       appPreferences,
                                       deeplinkAction);
    }

    @Override
    public SimilarTopicViewModel get() {
        // Each provider's get() runs once per call, in the order written, and the results go to
        // SimilarTopicViewModel's constructor in that order. Nothing is cached here, so two calls
        // return two distinct ViewModels.
        return new SimilarTopicViewModel(compositeDisposable.get(),
                                         analyticsPublisher.get(),
                                         doubtFeedRepository.get(),
                                         submitSimilarTopicBoosterQuestion.get(),
                                         appPreferences.get(),
                                         deeplinkAction.get());
    }
}
