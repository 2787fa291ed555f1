/*
 * Builds a new StudyGroupViewModel2 on every get() from two providers, a CompositeDisposable and
 * an AnalyticsPublisher. Both are resolved per call, and create() is equivalent to the
 * constructor.
 */
package com.ixtetro.chat.factory;

import com.ixtetro.analytics.AnalyticsPublisher;

import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageViewModelFactory implements Factory<StudyGroupViewModel2> {
    /**
     * Supplies the CompositeDisposable passed as the first constructor argument.
     */
    private final Provider<CompositeDisposable> repository;
    /**
     * Supplies the AnalyticsPublisher passed second.
     */
    private final Provider<AnalyticsPublisher> navigator;


    public MessageViewModelFactory(Provider<CompositeDisposable> repository, Provider<AnalyticsPublisher> navigator) {
        this.repository = repository;
        this.navigator = navigator;
    }


    public static MessageViewModelFactory create(Provider<CompositeDisposable> repository, Provider<AnalyticsPublisher> navigator) {
        return new MessageViewModelFactory(repository, navigator);
    }


    @Override
    public StudyGroupViewModel2 get() {
        return new StudyGroupViewModel2(repository.get(),
                navigator.get());
    }


}
