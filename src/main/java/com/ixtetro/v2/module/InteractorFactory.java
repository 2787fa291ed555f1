/*
 * Assembles an Interactor from five dependencies: a StoreSearchUseCase, a StoreResultMapper, a
 * PublishSubject<String>, a CompositeDisposable and an AnalyticsSender. The constructor and
 * create() only store the providers; nothing is fetched until get(), which pulls one value from
 * each provider and passes them straight to a new Interactor. Each call therefore produces a
 * separate Interactor, and any sharing of the subject or disposable comes from how their providers
 * are bound.
 */
package com.ixtetro.v2.module;

import com.ixtetro.domain.factory.tertiary.StoreSearchUseCase;
import com.ixtetro.v2.mapper.StoreResultMapper;
import com.ixtetro.analytics.tracker.AnalyticsSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorFactory implements Factory<Interactor> {

    private final Provider<StoreSearchUseCase> interactorProvider;
    private final Provider<StoreResultMapper> modelProvider;
    /**
     * Several factories in this code supply this type, from MyOrderServices, StoreServices and
     * ConvertCoinsServices; the binding decides which one arrives here.
     */
    private final Provider<io.reactivex.subjects.PublishSubject<String>> subjectProvider;
    private final Provider<io.reactivex.disposables.CompositeDisposable> cacheProvider;
    private final Provider<AnalyticsSender> helperProvider;

    public InteractorFactory(Provider<StoreSearchUseCase> interactorProvider,
                             Provider<StoreResultMapper> modelProvider,
                             Provider<io.reactivex.subjects.PublishSubject<String>> subjectProvider,
                             Provider<io.reactivex.disposables.CompositeDisposable> cacheProvider,
                             Provider<AnalyticsSender> helperProvider) {
        // Storing providers instead of values defers every lookup to get().
        this.interactorProvider = interactorProvider;
        this.modelProvider = modelProvider;
        this.subjectProvider = subjectProvider;
        this.cacheProvider = cacheProvider;
        this.helperProvider = helperProvider;
    }

    public static InteractorFactory create(Provider<StoreSearchUseCase> interactorProvider,
                                           Provider<StoreResultMapper> modelProvider,
                                           Provider<io.reactivex.subjects.PublishSubject<String>> subjectProvider,
                                           Provider<io.reactivex.disposables.CompositeDisposable> cacheProvider,
                                           Provider<AnalyticsSender> helperProvider) {
        return new InteractorFactory(interactorProvider, modelProvider, subjectProvider, cacheProvider, helperProvider);
    }

    @Override
    public Interactor get() {
        // Order follows the Interactor constructor: use case, mapper, subject, io.reactivex.disposables.CompositeDisposable value,
        // sender; swapping same-typed providers would still compile.
        return new Interactor(interactorProvider.get(), modelProvider.get(), subjectProvider.get(),
                cacheProvider.get(), helperProvider.get());
    }
}
