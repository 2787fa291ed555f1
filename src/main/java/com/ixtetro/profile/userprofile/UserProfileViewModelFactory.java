/*
 * Builds a UserProfileViewModel from four providers: an analytics publisher, a
 * CompositeDisposable, app preferences and a games repository. The constructor and the static
 * create only store the providers. The dependencies themselves are pulled in get(), so each view
 * model receives what the providers yield when it is built, not when the factory was made.
 */
package com.ixtetro.profile.userprofile;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.data.repository.GamesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class UserProfileViewModelFactory implements Factory<UserProfileViewModel> {

    /**
     * All four provider fields are final, set once in the constructor and read only by get().
     */
    private final Provider<AnalyticsPublisher> analyticsPublisherProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<GamesRepository> gamesRepositoryProvider;

    public UserProfileViewModelFactory(Provider<AnalyticsPublisher> analyticsPublisherProvider,
                                       Provider<CompositeDisposable> compositeDisposableProvider,
                                       Provider<AppPreferences> appPreferencesProvider,
                                       Provider<GamesRepository> gamesRepositoryProvider) {
        this.analyticsPublisherProvider = analyticsPublisherProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.gamesRepositoryProvider = gamesRepositoryProvider;
    }

    /**
     * Passes the four providers to the constructor unchanged and in the same order, so callers can
     * build the factory without calling new.
     */
    public static UserProfileViewModelFactory create(
            Provider<AnalyticsPublisher> analyticsPublisherProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<GamesRepository> gamesRepositoryProvider) {

        return new UserProfileViewModelFactory(
                analyticsPublisherProvider,
                compositeDisposableProvider,
                appPreferencesProvider,
                gamesRepositoryProvider);
    }

    @Override
    public UserProfileViewModel get() {
        // A new view model is created on every call. The arguments are resolved left to right as
        // analytics, disposable, preferences, repository, so if one provider throws, none of the
        // later ones is asked.
        return new UserProfileViewModel(
                analyticsPublisherProvider.get(),
                compositeDisposableProvider.get(),
                appPreferencesProvider.get(),
                gamesRepositoryProvider.get());
    }
}
