/*
 * Dagger factory that creates a new StudyGroupViewModel on each get(). It passes a
 * CompositeDisposable and an AnalyticsPublisher, both resolved from their providers at call time.
 * create() only wraps the constructor.
 */
package com.ixtetro.chat.factory;

import com.ixtetro.analytics.AnalyticsPublisher;

import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageUseCaseFactory implements Factory<StudyGroupViewModel> {
    private final Provider<CompositeDisposable> compositeDisposable;
    /**
     * Supplies the AnalyticsPublisher that becomes the view model's second constructor argument.
     */
    private final Provider<AnalyticsPublisher> navigator;


    public MessageUseCaseFactory(Provider<CompositeDisposable> compositeDisposable, Provider<AnalyticsPublisher> navigator) {
        this.compositeDisposable = compositeDisposable;
        this.navigator = navigator;
    }


    public static MessageUseCaseFactory create(Provider<CompositeDisposable> compositeDisposable, Provider<AnalyticsPublisher> navigator) {
        return new MessageUseCaseFactory(compositeDisposable, navigator);
    }


    @Override
    public StudyGroupViewModel get() {
        return new StudyGroupViewModel(compositeDisposable.get(),
                navigator.get());
    }

}
