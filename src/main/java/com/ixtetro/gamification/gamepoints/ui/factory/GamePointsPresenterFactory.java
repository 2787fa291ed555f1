package com.ixtetro.gamification.gamepoints.ui.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Despite its name, this builds a GamePointsViewModel, and it needs only a disposable container to
 * do so.
 */
public final class GamePointsPresenterFactory implements Factory<GamePointsViewModel> {
    private final Provider<e.b.c0.b_2> compositeDisposableProvider;

    public GamePointsPresenterFactory(Provider<e.b.c0.b_2> compositeDisposableProvider) {
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public GamePointsViewModel get() {
        // Each call builds a new view model with whatever container the provider gives back.
        return new GamePointsViewModel(compositeDisposableProvider.get());
    }

    public static GamePointsPresenterFactory create(Provider<e.b.c0.b_2> compositeDisposableProvider) {
        return new GamePointsPresenterFactory(compositeDisposableProvider);
    }
}
