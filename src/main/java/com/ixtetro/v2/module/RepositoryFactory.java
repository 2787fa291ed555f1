package com.ixtetro.v2.module;

import com.ixtetro.domain.factory.tertiary.ConvertCoinsUseCase;
import com.ixtetro.analytics.tracker.AnalyticsSender;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ConvertCoinsViewModel per get(); every dependency is resolved from its provider at
 * that call, so scoping lies with the providers.
 */
public final class RepositoryFactory implements Factory<ConvertCoinsViewModel> {

    private final Provider<ConvertCoinsUseCase> presenterProvider;
    private final Provider<e.b.j0.a<String>> subjectProvider;
    private final Provider<AnalyticsSender> helperProvider;
    private final Provider<e.b.c0.b_2> cacheProvider;

    public RepositoryFactory(Provider<ConvertCoinsUseCase> presenterProvider,
                             Provider<e.b.j0.a<String>> subjectProvider,
                             Provider<AnalyticsSender> helperProvider,
                             Provider<e.b.c0.b_2> cacheProvider) {
        this.presenterProvider = presenterProvider;
        this.subjectProvider = subjectProvider;
        this.helperProvider = helperProvider;
        this.cacheProvider = cacheProvider;
    }

    public static RepositoryFactory create(Provider<ConvertCoinsUseCase> presenterProvider,
                                           Provider<e.b.j0.a<String>> subjectProvider,
                                           Provider<AnalyticsSender> helperProvider,
                                           Provider<e.b.c0.b_2> cacheProvider) {
        return new RepositoryFactory(presenterProvider, subjectProvider, helperProvider, cacheProvider);
    }

    @Override
    public ConvertCoinsViewModel get() {
        // Argument order must match the ConvertCoinsViewModel constructor: use case, subject,
        // sender, then the e.b.c0.b_2 value.
        return new ConvertCoinsViewModel(presenterProvider.get(), subjectProvider.get(),
                helperProvider.get(), cacheProvider.get());
    }
}
