/*
 * Assembles MatchQuestionViewModel2 from nineteen providers, one per constructor argument. The
 * constructor and create() only keep the providers; get() resolves them and hands the results on.
 * Several argument types are ones that factories in com.ixtetro.di.helper and
 * com.ixtetro.di.provider2 can build, so one get() may set off nested construction, depending on
 * which bindings the component wires in.
 */
package com.ixtetro.matchquestion.viewmodel;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.db.RalrelorDatabase;
import com.ixtetro.di.helper.MatchFilterMapper;
import com.ixtetro.di.helper.MatchQuestionBannerMapper;
import com.ixtetro.di.helper.MatchQuestionMapper;
import com.ixtetro.di.provider2.MatchQuestionEventManager;
import com.ixtetro.domain.matchquestion.interactor.FilterMatchResultUseCase;
import com.ixtetro.domain.matchquestion.interactor.GetAdvancedSearchOptionsUseCase;
import com.ixtetro.domain.matchquestion.interactor.GetCameraSettings;
import com.ixtetro.domain.matchquestion.interactor.GetMatchFeedbackUseCase;
import com.ixtetro.domain.matchquestion.interactor.GetMatchPageCarousalUseCase;
import com.ixtetro.domain.matchquestion.interactor.GetMatchQuestionBannerUseCase;
import com.ixtetro.domain.matchquestion.interactor.GetMatchResultUseCase;
import com.ixtetro.domain.matchquestion.interactor.GetSignedUrl;
import com.ixtetro.domain.matchquestion.interactor.PostMatchFailureFeedbackUseCase;
import com.ixtetro.domain.matchquestion.interactor.UploadImageUseCase;
import com.ixtetro.utils.NetworkUtil;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchResultViewModelFactory implements Factory<MatchQuestionViewModel2> {
    /**
     * Fields are listed in an order unrelated to the constructor; only the constructor parameter
     * order and the argument order in get() must match MatchQuestionViewModel2.
     */
    private final Provider<AppPreferences> cacheProvider;
    private final Provider<GetMatchPageCarousalUseCase> carouselProvider;
    private final Provider<FilterMatchResultUseCase> filterProvider;
    private final Provider<GetMatchFeedbackUseCase> feedbackProvider;
    /**
     * HelperFactory is one source of MatchQuestionBannerMapper, and it builds a fresh mapper on
     * every call.
     */
    private final Provider<MatchQuestionBannerMapper> holderProvider;
    /**
     * AnalyticsPublisher is also what ConfigStoreFactory needs to build the
     * MatchQuestionEventManager that storeProvider supplies, so the view model may hold the
     * publisher both directly and inside that manager, as one object or two depending on its
     * binding.
     */
    private final Provider<AnalyticsPublisher> preferencesProvider;
    private final Provider<PostMatchFailureFeedbackUseCase> postFailureProvider;
    /**
     * MatchFilterMapper can come from MapperFactory, which builds one with no dependencies.
     */
    private final Provider<MatchFilterMapper> mapperProvider;
    private final Provider<GetCameraSettings> matchRepositoryProvider;
    private final Provider<UploadImageUseCase> uploadImageProvider;
    private final Provider<GetMatchQuestionBannerUseCase> bannerProvider;
    private final Provider<RalrelorDatabase> databaseProvider;
    private final Provider<MatchQuestionEventManager> storeProvider;
    /**
     * One CompositeDisposable is fetched per get(); the presenter factories in this package take
     * the same type, and whether they share a container depends on its binding.
     */
    private final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;
    /**
     * NetworkUtil reaches the view model here and, when ViewDataFactory backs
     * resultRepositoryProvider, again inside the MatchQuestionMapper; whether both are the same
     * object follows the NetworkUtil binding.
     */
    private final Provider<NetworkUtil> utilsProvider;
    private final Provider<GetMatchResultUseCase> matchResultProvider;
    private final Provider<GetAdvancedSearchOptionsUseCase> advancedSearchProvider;
    private final Provider<GetSignedUrl> searchOptionsProvider;
    private final Provider<MatchQuestionMapper> resultRepositoryProvider;

    /**
     * All nineteen parameter types are distinct, so a misordered call to this constructor is a
     * compile error; there are no null checks, so a null provider is stored and fails with a
     * NullPointerException only inside get().
     */
    public MatchResultViewModelFactory(Provider<GetMatchResultUseCase> matchResultProvider, Provider<GetAdvancedSearchOptionsUseCase> advancedSearchProvider, Provider<GetSignedUrl> searchOptionsProvider, Provider<UploadImageUseCase> uploadImageProvider, Provider<MatchQuestionMapper> resultRepositoryProvider, Provider<MatchFilterMapper> mapperProvider, Provider<MatchQuestionBannerMapper> holderProvider, Provider<GetMatchQuestionBannerUseCase> bannerProvider, Provider<GetMatchFeedbackUseCase> feedbackProvider, Provider<PostMatchFailureFeedbackUseCase> postFailureProvider, Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider, Provider<MatchQuestionEventManager> storeProvider, Provider<AnalyticsPublisher> preferencesProvider, Provider<RalrelorDatabase> databaseProvider, Provider<GetCameraSettings> matchRepositoryProvider, Provider<FilterMatchResultUseCase> filterProvider, Provider<NetworkUtil> utilsProvider, Provider<AppPreferences> cacheProvider, Provider<GetMatchPageCarousalUseCase> carouselProvider) {
        this.matchResultProvider = matchResultProvider;
        this.advancedSearchProvider = advancedSearchProvider;
        this.searchOptionsProvider = searchOptionsProvider;
        this.uploadImageProvider = uploadImageProvider;
        this.resultRepositoryProvider = resultRepositoryProvider;
        this.mapperProvider = mapperProvider;
        this.holderProvider = holderProvider;
        this.bannerProvider = bannerProvider;
        this.feedbackProvider = feedbackProvider;
        this.postFailureProvider = postFailureProvider;
        this.schedulerProvider = schedulerProvider;
        this.storeProvider = storeProvider;
        this.preferencesProvider = preferencesProvider;
        this.databaseProvider = databaseProvider;
        this.matchRepositoryProvider = matchRepositoryProvider;
        this.filterProvider = filterProvider;
        this.utilsProvider = utilsProvider;
        this.cacheProvider = cacheProvider;
        this.carouselProvider = carouselProvider;
    }

    /**
     * Mirrors the constructor parameter for parameter and adds no logic, so the two can be used
     * interchangeably.
     */
    public static MatchResultViewModelFactory create(Provider<GetMatchResultUseCase> matchResultProvider, Provider<GetAdvancedSearchOptionsUseCase> advancedSearchProvider, Provider<GetSignedUrl> searchOptionsProvider, Provider<UploadImageUseCase> uploadImageProvider, Provider<MatchQuestionMapper> resultRepositoryProvider, Provider<MatchFilterMapper> mapperProvider, Provider<MatchQuestionBannerMapper> holderProvider, Provider<GetMatchQuestionBannerUseCase> bannerProvider, Provider<GetMatchFeedbackUseCase> feedbackProvider, Provider<PostMatchFailureFeedbackUseCase> postFailureProvider, Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider, Provider<MatchQuestionEventManager> storeProvider, Provider<AnalyticsPublisher> preferencesProvider, Provider<RalrelorDatabase> databaseProvider, Provider<GetCameraSettings> matchRepositoryProvider, Provider<FilterMatchResultUseCase> filterProvider, Provider<NetworkUtil> utilsProvider, Provider<AppPreferences> cacheProvider, Provider<GetMatchPageCarousalUseCase> carouselProvider) {
        return new MatchResultViewModelFactory(matchResultProvider, advancedSearchProvider, searchOptionsProvider, uploadImageProvider, resultRepositoryProvider, mapperProvider, holderProvider, bannerProvider, feedbackProvider, postFailureProvider, schedulerProvider, storeProvider, preferencesProvider, databaseProvider, matchRepositoryProvider, filterProvider, utilsProvider, cacheProvider, carouselProvider);
    }

    /**
     * Each call resolves all nineteen providers in constructor order and builds a new
     * MatchQuestionViewModel2. Heavier dependencies such as RalrelorDatabase are obtained from
     * their provider each time, so whether they are shared depends on that provider's binding. If
     * any provider throws, no view model is created.
     */
    @Override
    public MatchQuestionViewModel2 get() {
        // Providers are queried one at a time in argument order; for example, if databaseProvider,
        // the fourteenth, throws, the first thirteen have already been resolved and any side
        // effects of building them remain, while the last five are never called.
        return new MatchQuestionViewModel2(this.matchResultProvider.get(), this.advancedSearchProvider.get(), this.searchOptionsProvider.get(), this.uploadImageProvider.get(), this.resultRepositoryProvider.get(), this.mapperProvider.get(), this.holderProvider.get(), this.bannerProvider.get(), this.feedbackProvider.get(), this.postFailureProvider.get(), this.schedulerProvider.get(), this.storeProvider.get(), this.preferencesProvider.get(), this.databaseProvider.get(), this.matchRepositoryProvider.get(), this.filterProvider.get(), this.utilsProvider.get(), this.cacheProvider.get(), this.carouselProvider.get());
    }
}
