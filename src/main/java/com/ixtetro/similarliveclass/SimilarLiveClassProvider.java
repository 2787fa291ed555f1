package com.ixtetro.similarliveclass;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.domain.videopageliveclass.interactor.GetVideoPageSimilarLiveClass;
import com.ixtetro.factory.SimilarLiveClassAdapter;

import d.a.c_2;

/**
 * Builds SimilarLiveClassViewModel from four providers held for the lifetime of this factory.
 */
public final class SimilarLiveClassProvider implements c_2<SimilarLiveClassViewModel> {
    private final f.a.a<AnalyticsPublisher> analyticsProvider;
    private final f.a.a<GetVideoPageSimilarLiveClass> interactorProvider;
    private final f.a.a<SimilarLiveClassAdapter> mapperProvider;
    private final f.a.a<e.b.c0.b_2> preferencesProvider;

    /**
     * Constructor order differs from field order; analytics is third and the e.b.c0.b_2 provider
     * fourth.
     */
    public SimilarLiveClassProvider(f.a.a<GetVideoPageSimilarLiveClass> interactorProvider, f.a.a<SimilarLiveClassAdapter> mapperProvider, f.a.a<AnalyticsPublisher> analyticsProvider, f.a.a<e.b.c0.b_2> preferencesProvider) {
        this.interactorProvider = interactorProvider;
        this.mapperProvider = mapperProvider;
        this.analyticsProvider = analyticsProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Same argument order as the constructor; swapping the two provider types of equal shape would
     * not compile-check the wrong one only if types match.
     */
    public static SimilarLiveClassProvider create(f.a.a<GetVideoPageSimilarLiveClass> interactorProvider, f.a.a<SimilarLiveClassAdapter> mapperProvider, f.a.a<AnalyticsPublisher> analyticsProvider, f.a.a<e.b.c0.b_2> preferencesProvider) {
        return new SimilarLiveClassProvider(interactorProvider, mapperProvider, analyticsProvider, preferencesProvider);
    }

    @Override
    public SimilarLiveClassViewModel get() {
        // Every get() resolves all four providers anew and returns a new view model.
        return new SimilarLiveClassViewModel(this.interactorProvider.get(), this.mapperProvider.get(), this.analyticsProvider.get(), this.preferencesProvider.get());
    }
}
