/*
 * Wires a UseCase from a MyOrderUseCase, a MyOrderResultMapper, a PublishSubject<String>, a
 * CompositeDisposable and an AnalyticsTracker. It mirrors the store interactor factory but takes
 * the tracker from com.ixtetro.gamification.tracker rather than an AnalyticsSender. Providers are
 * only stored at construction; get() draws one value from each, left to right, and constructs a
 * new UseCase every call.
 */
package com.ixtetro.v2.module;

import com.ixtetro.domain.factory.tertiary.MyOrderUseCase;
import com.ixtetro.v2.mapper.MyOrderResultMapper;
import com.ixtetro.gamification.tracker.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCaseFactory implements Factory<UseCase> {

    private final Provider<MyOrderUseCase> useCaseProvider;
    /**
     * If bound to ModelFactory, each get() here receives a new MyOrderResultMapper.
     */
    private final Provider<MyOrderResultMapper> modelProvider;
    /**
     * Typed only as PublishSubject<String>, so any of the subject factories could satisfy it.
     */
    private final Provider<io.reactivex.subjects.PublishSubject<String>> subjectProvider;
    /**
     * Supplies the CompositeDisposable passed fourth; sharing depends on the provider's binding.
     */
    private final Provider<io.reactivex.disposables.CompositeDisposable> cacheProvider;
    /**
     * Named presenterProvider, yet it supplies the AnalyticsTracker passed last.
     */
    private final Provider<AnalyticsTracker> presenterProvider;

    public UseCaseFactory(Provider<MyOrderUseCase> useCaseProvider,
                          Provider<MyOrderResultMapper> modelProvider,
                          Provider<io.reactivex.subjects.PublishSubject<String>> subjectProvider,
                          Provider<io.reactivex.disposables.CompositeDisposable> cacheProvider,
                          Provider<AnalyticsTracker> presenterProvider) {
        this.useCaseProvider = useCaseProvider;
        this.modelProvider = modelProvider;
        this.subjectProvider = subjectProvider;
        this.cacheProvider = cacheProvider;
        this.presenterProvider = presenterProvider;
    }

    public static UseCaseFactory create(Provider<MyOrderUseCase> useCaseProvider,
                                        Provider<MyOrderResultMapper> modelProvider,
                                        Provider<io.reactivex.subjects.PublishSubject<String>> subjectProvider,
                                        Provider<io.reactivex.disposables.CompositeDisposable> cacheProvider,
                                        Provider<AnalyticsTracker> presenterProvider) {
        return new UseCaseFactory(useCaseProvider, modelProvider, subjectProvider, cacheProvider, presenterProvider);
    }

    @Override
    public UseCase get() {
        // Order follows the UseCase constructor: use case, mapper, subject, io.reactivex.disposables.CompositeDisposable value,
        // tracker; two reordered providers of the same type would compile yet miswire.
        return new UseCase(useCaseProvider.get(), modelProvider.get(),
                subjectProvider.get(), cacheProvider.get(), presenterProvider.get());
    }
}
