/*
 * Builds a MatchQuestionViewModel from twelve injected providers. The constructor and create()
 * only store the providers; get() then calls each of them once, in the order of the constructor
 * parameters, and passes the results straight through. No instance is cached here, so every get()
 * yields a new view model, and whether its dependencies are shared with other objects depends on
 * how each provider is bound.
 */
package com.ixtetro.matchquestion.viewmodel;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.di.helper.ResultFormatter;
import com.ixtetro.di.provider2.MatchQuestionEventManager;
import com.ixtetro.domain.playlist.interactor.RemovePlaylistUseCase;
import com.ixtetro.domain.playlist.interactor.SubmitPlayListsUseCase;
import com.ixtetro.domain.matchquestion.interactor.LikeMatchedQuestion;
import com.ixtetro.domain.matchquestion.interactor.PostQuestionToCommunity;
import com.ixtetro.domain.matchquestion.interactor.SubmitQuestionMatchFeedback;
import com.ixtetro.domain.matchquestion.interactor.TrackAutoPlayUseCase;
import com.ixtetro.domain.matchquestion.interactor.YoutubeMatchResult;
import com.ixtetro.sharing.WhatsAppSharing;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchQuestionPresenterFactory implements Factory<MatchQuestionViewModel> {
    /**
     * Fields are declared in a different order from the constructor parameters; only the
     * constructor order and the argument order in get() have to line up with
     * MatchQuestionViewModel.
     */
    private final Provider<AnalyticsPublisher> appPreferencesProvider;
    private final Provider<TrackAutoPlayUseCase> autoPlayProvider;
    private final Provider<WhatsAppSharing> configProvider;
    private final Provider<ResultFormatter> formatterProvider;
    private final Provider<SubmitPlayListsUseCase> feedbackRepositoryProvider;
    private final Provider<RemovePlaylistUseCase> repositoryProvider;
    private final Provider<LikeMatchedQuestion> likeUseCaseProvider;
    private final Provider<SubmitQuestionMatchFeedback> submitFeedbackProvider;
    private final Provider<PostQuestionToCommunity> postCommunityProvider;
    /**
     * Supplies the RxJava CompositeDisposable handed to the view model; one is fetched per get(),
     * so whether view models share a container depends on its binding.
     */
    private final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;
    private final Provider<MatchQuestionEventManager> storeProvider;
    private final Provider<YoutubeMatchResult> youtubeResultProvider;

    /**
     * Because the twelve provider types are all distinct, passing them in the wrong order to this
     * constructor is a compile error rather than a silent swap of dependencies.
     */
    public MatchQuestionPresenterFactory(Provider<LikeMatchedQuestion> likeUseCaseProvider, Provider<SubmitQuestionMatchFeedback> submitFeedbackProvider, Provider<PostQuestionToCommunity> postCommunityProvider, Provider<WhatsAppSharing> configProvider, Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider, Provider<MatchQuestionEventManager> storeProvider, Provider<SubmitPlayListsUseCase> feedbackRepositoryProvider, Provider<RemovePlaylistUseCase> repositoryProvider, Provider<AnalyticsPublisher> appPreferencesProvider, Provider<YoutubeMatchResult> youtubeResultProvider, Provider<ResultFormatter> formatterProvider, Provider<TrackAutoPlayUseCase> autoPlayProvider) {
        this.likeUseCaseProvider = likeUseCaseProvider;
        this.submitFeedbackProvider = submitFeedbackProvider;
        this.postCommunityProvider = postCommunityProvider;
        this.configProvider = configProvider;
        this.schedulerProvider = schedulerProvider;
        this.storeProvider = storeProvider;
        this.feedbackRepositoryProvider = feedbackRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.youtubeResultProvider = youtubeResultProvider;
        this.formatterProvider = formatterProvider;
        this.autoPlayProvider = autoPlayProvider;
    }

    /**
     * Mirrors the constructor and adds no checks, so a null provider is stored as is and fails
     * with a NullPointerException only when get() calls it.
     */
    public static MatchQuestionPresenterFactory create(Provider<LikeMatchedQuestion> likeUseCaseProvider, Provider<SubmitQuestionMatchFeedback> submitFeedbackProvider, Provider<PostQuestionToCommunity> postCommunityProvider, Provider<WhatsAppSharing> configProvider, Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider, Provider<MatchQuestionEventManager> storeProvider, Provider<SubmitPlayListsUseCase> feedbackRepositoryProvider, Provider<RemovePlaylistUseCase> repositoryProvider, Provider<AnalyticsPublisher> appPreferencesProvider, Provider<YoutubeMatchResult> youtubeResultProvider, Provider<ResultFormatter> formatterProvider, Provider<TrackAutoPlayUseCase> autoPlayProvider) {
        return new MatchQuestionPresenterFactory(likeUseCaseProvider, submitFeedbackProvider, postCommunityProvider, configProvider, schedulerProvider, storeProvider, feedbackRepositoryProvider, repositoryProvider, appPreferencesProvider, youtubeResultProvider, formatterProvider, autoPlayProvider);
    }

    @Override
    public MatchQuestionViewModel get() {
        // Java evaluates these arguments left to right, so likeUseCaseProvider is queried first
        // and autoPlayProvider last; a throw from any one stops the rest and no view model is
        // created.
        return new MatchQuestionViewModel(this.likeUseCaseProvider.get(), this.submitFeedbackProvider.get(), this.postCommunityProvider.get(), this.configProvider.get(), this.schedulerProvider.get(), this.storeProvider.get(), this.feedbackRepositoryProvider.get(), this.repositoryProvider.get(), this.appPreferencesProvider.get(), this.youtubeResultProvider.get(), this.formatterProvider.get(), this.autoPlayProvider.get());
    }
}
