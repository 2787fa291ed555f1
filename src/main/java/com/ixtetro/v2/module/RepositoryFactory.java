/*
 * Creates a ConvertCoinsViewModel from a ConvertCoinsUseCase, a PublishSubject<String>, an
 * AnalyticsSender and a CompositeDisposable. Fields, constructor and create() all list the sender
 * before the disposable, unlike the other view-model factories here, and get() keeps that order
 * when calling the constructor. Each get() fetches one value per provider and returns a new view
 * model.
 */
package com.ixtetro.v2.module;

import com.ixtetro.domain.factory.tertiary.ConvertCoinsUseCase;
import com.ixtetro.analytics.tracker.AnalyticsSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<ConvertCoinsViewModel> {

    /**
     * Named presenterProvider but supplies the ConvertCoinsUseCase handed over as the first
     * argument.
     */
    private final Provider<ConvertCoinsUseCase> presenterProvider;
    /**
     * Any PublishSubject<String> binding fits this type, so the compiler cannot tell the subject
     * factories apart here.
     */
    private final Provider<io.reactivex.subjects.PublishSubject<String>> subjectProvider;
    private final Provider<AnalyticsSender> helperProvider;
    private final Provider<io.reactivex.disposables.CompositeDisposable> cacheProvider;

    public RepositoryFactory(Provider<ConvertCoinsUseCase> presenterProvider,
                             Provider<io.reactivex.subjects.PublishSubject<String>> subjectProvider,
                             Provider<AnalyticsSender> helperProvider,
                             Provider<io.reactivex.disposables.CompositeDisposable> cacheProvider) {
        this.presenterProvider = presenterProvider;
        this.subjectProvider = subjectProvider;
        this.helperProvider = helperProvider;
        this.cacheProvider = cacheProvider;
    }

    public static RepositoryFactory create(Provider<ConvertCoinsUseCase> presenterProvider,
                                           Provider<io.reactivex.subjects.PublishSubject<String>> subjectProvider,
                                           Provider<AnalyticsSender> helperProvider,
                                           Provider<io.reactivex.disposables.CompositeDisposable> cacheProvider) {
        return new RepositoryFactory(presenterProvider, subjectProvider, helperProvider, cacheProvider);
    }

    @Override
    public ConvertCoinsViewModel get() {
        // Argument order must match the ConvertCoinsViewModel constructor: use case, subject,
        // sender, then the io.reactivex.disposables.CompositeDisposable value.
        return new ConvertCoinsViewModel(presenterProvider.get(), subjectProvider.get(),
                helperProvider.get(), cacheProvider.get());
    }
}
