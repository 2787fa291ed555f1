/*
 * Builds a SimilarLiveClassViewModel from four injected providers: a GetVideoPageSimilarLiveClass
 * interactor, a SimilarLiveClassAdapter, an AnalyticsPublisher and a CompositeDisposable. The
 * constructor and create only store the providers. Values are pulled inside get(), once per call,
 * so each call yields a new view model.
 */
package com.ixtetro.similarliveclass;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.domain.videopageliveclass.interactor.GetVideoPageSimilarLiveClass;
import com.ixtetro.factory.SimilarLiveClassAdapter;

import dagger.internal.Factory;

public final class SimilarLiveClassProvider implements Factory<SimilarLiveClassViewModel> {
    private final javax.inject.Provider<AnalyticsPublisher> analyticsProvider;
    private final javax.inject.Provider<GetVideoPageSimilarLiveClass> interactorProvider;
    private final javax.inject.Provider<SimilarLiveClassAdapter> mapperProvider;
    private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> preferencesProvider;

    /**
     * Constructor order differs from field order; analytics is third and the io.reactivex.disposables.CompositeDisposable provider
     * fourth.
     */
    public SimilarLiveClassProvider(javax.inject.Provider<GetVideoPageSimilarLiveClass> interactorProvider, javax.inject.Provider<SimilarLiveClassAdapter> mapperProvider, javax.inject.Provider<AnalyticsPublisher> analyticsProvider, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> preferencesProvider) {
        // Each provider is assigned to its field by name, so the order in which the fields are
        // declared has no effect on the wiring.
        this.interactorProvider = interactorProvider;
        this.mapperProvider = mapperProvider;
        this.analyticsProvider = analyticsProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Takes parameters in the same order as the constructor; passing them in the wrong order fails
     * to compile, because each Provider has a different type argument.
     */
    public static SimilarLiveClassProvider create(javax.inject.Provider<GetVideoPageSimilarLiveClass> interactorProvider, javax.inject.Provider<SimilarLiveClassAdapter> mapperProvider, javax.inject.Provider<AnalyticsPublisher> analyticsProvider, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> preferencesProvider) {
        return new SimilarLiveClassProvider(interactorProvider, mapperProvider, analyticsProvider, preferencesProvider);
    }

    @Override
    public SimilarLiveClassViewModel get() {
        // Arguments reach the view model in constructor order: interactor, adapter, analytics,
        // then the CompositeDisposable.
        return new SimilarLiveClassViewModel(this.interactorProvider.get(), this.mapperProvider.get(), this.analyticsProvider.get(), this.preferencesProvider.get());
    }
}
