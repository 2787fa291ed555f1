/*
 * Makes a LeaderboardViewItem from a disposable container and an AnalyticsPublisher, holding both
 * providers and resolving them only when get() is called.
 */
package com.ixtetro.gamification.leaderboard.ui;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameLeaderBoardFactory implements Factory<LeaderboardViewItem> {
    private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;
    /**
     * Typed as com.ixtetro.analytics.AnalyticsPublisher through this file's import, so a binding
     * of a different AnalyticsPublisher class will not satisfy it.
     */
    private final Provider<AnalyticsPublisher> analyticsPublisherProvider;

    public GameLeaderBoardFactory(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider, Provider<AnalyticsPublisher> analyticsPublisherProvider) {
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.analyticsPublisherProvider = analyticsPublisherProvider;
    }

    @Override
    public LeaderboardViewItem get() {
        // Each call returns a new LeaderboardViewItem, calling the container provider before the
        // analytics one.
        return new LeaderboardViewItem(compositeDisposableProvider.get(), analyticsPublisherProvider.get());
    }

    public static GameLeaderBoardFactory create(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider, Provider<AnalyticsPublisher> analyticsPublisherProvider) {
        return new GameLeaderBoardFactory(compositeDisposableProvider, analyticsPublisherProvider);
    }
}
