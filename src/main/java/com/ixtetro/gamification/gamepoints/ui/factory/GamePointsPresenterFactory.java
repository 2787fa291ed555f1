/*
 * Yields a GamePointsViewModel built from a single disposable container provider, which is
 * resolved afresh on every get().
 */
package com.ixtetro.gamification.gamepoints.ui.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamePointsPresenterFactory implements Factory<GamePointsViewModel> {
    private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

    public GamePointsPresenterFactory(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public GamePointsViewModel get() {
        // Makes a new GamePointsViewModel per call. Whether the container inside is shared depends
        // on the provider's binding.
        return new GamePointsViewModel(compositeDisposableProvider.get());
    }

    public static GamePointsPresenterFactory create(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        return new GamePointsPresenterFactory(compositeDisposableProvider);
    }
}
