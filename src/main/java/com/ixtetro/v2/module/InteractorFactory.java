package com.ixtetro.v2.module;

import com.ixtetro.domain.factory.tertiary.StoreSearchUseCase;
import com.ixtetro.v2.mapper.StoreResultMapper;
import com.ixtetro.analytics.tracker.AnalyticsSender;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new Interactor per get(), resolving all five providers at that moment.
 */
public final class InteractorFactory implements Factory<Interactor> {

    private final Provider<StoreSearchUseCase> interactorProvider;
    private final Provider<StoreResultMapper> modelProvider;
    private final Provider<e.b.j0.a<String>> subjectProvider;
    private final Provider<e.b.c0.b_2> cacheProvider;
    private final Provider<AnalyticsSender> helperProvider;

    public InteractorFactory(Provider<StoreSearchUseCase> interactorProvider,
                             Provider<StoreResultMapper> modelProvider,
                             Provider<e.b.j0.a<String>> subjectProvider,
                             Provider<e.b.c0.b_2> cacheProvider,
                             Provider<AnalyticsSender> helperProvider) {
        this.interactorProvider = interactorProvider;
        this.modelProvider = modelProvider;
        this.subjectProvider = subjectProvider;
        this.cacheProvider = cacheProvider;
        this.helperProvider = helperProvider;
    }

    public static InteractorFactory create(Provider<StoreSearchUseCase> interactorProvider,
                                           Provider<StoreResultMapper> modelProvider,
                                           Provider<e.b.j0.a<String>> subjectProvider,
                                           Provider<e.b.c0.b_2> cacheProvider,
                                           Provider<AnalyticsSender> helperProvider) {
        return new InteractorFactory(interactorProvider, modelProvider, subjectProvider, cacheProvider, helperProvider);
    }

    @Override
    public Interactor get() {
        // Order follows the Interactor constructor: use case, mapper, subject, e.b.c0.b_2 value,
        // sender; swapping same-typed providers would still compile.
        return new Interactor(interactorProvider.get(), modelProvider.get(), subjectProvider.get(),
                cacheProvider.get(), helperProvider.get());
    }
}
