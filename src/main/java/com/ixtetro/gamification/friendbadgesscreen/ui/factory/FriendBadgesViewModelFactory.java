/*
 * Creates a FriendBadgesViewModel from a disposable container and a ProfileDefaults, both fetched
 * from their providers only when get() runs.
 */
package com.ixtetro.gamification.friendbadgesscreen.ui.factory;

import com.ixtetro.profile.config.ProfileDefaults;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendBadgesViewModelFactory implements Factory<FriendBadgesViewModel> {
    private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;
    private final Provider<ProfileDefaults> profileDefaultsProvider;

    /**
     * Just keeps the two providers and defers resolving them to get().
     */
    public FriendBadgesViewModelFactory(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider, Provider<ProfileDefaults> profileDefaultsProvider) {
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.profileDefaultsProvider = profileDefaultsProvider;
    }

    @Override
    public FriendBadgesViewModel get() {
        // Calls compositeDisposableProvider before profileDefaultsProvider, then returns a new
        // view model. Each get() therefore yields a distinct object even if the providers return
        // shared values.
        return new FriendBadgesViewModel(compositeDisposableProvider.get(), profileDefaultsProvider.get());
    }

    public static FriendBadgesViewModelFactory create(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider, Provider<ProfileDefaults> profileDefaultsProvider) {
        return new FriendBadgesViewModelFactory(compositeDisposableProvider, profileDefaultsProvider);
    }
}
