/*
 * Builds a BadgesViewModel from nine providers: the disposable container, the local data sources,
 * two badge use cases, sharing, the gamification repository, preferences and analytics. The
 * constructor and create only store the providers. Each later get() asks all nine for a value and
 * passes them on in the order of the view model constructor's parameters. Whether two view models
 * share an instance depends on how each provider is bound, not on this class.
 */
package com.ixtetro.gamification.badgesscreen.ui.factory;

import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.di.analytics.AnalyticsPublisher;
import com.ixtetro.di.datasource.local.LocalDataSource;
import com.ixtetro.di.datasource.local.UserLocalDataSource;
import com.ixtetro.di.gamification.repository.GamificationRepository;
import com.ixtetro.domain.gamification.userbadge.interactor.GetUserBadgeProgress;
import com.ixtetro.domain.gamification.userbadge.interactor.GetUserBadges;
import com.ixtetro.sharing.WhatsAppSharing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadgesViewModelFactory implements Factory<BadgesViewModel> {
    private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;
    private final Provider<LocalDataSource> localDataSourceProvider;
    private final Provider<GetUserBadges> getUserBadgesProvider;
    private final Provider<GetUserBadgeProgress> getUserBadgeProgressProvider;
    private final Provider<WhatsAppSharing> whatsAppSharingProvider;
    private final Provider<UserLocalDataSource> userLocalDataSourceProvider;
    private final Provider<GamificationRepository> gamificationRepositoryProvider;
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<AnalyticsPublisher> analyticsPublisherProvider;

    /**
     * Only keeps the references, and nothing is resolved until get() runs. A null provider is not
     * caught here but fails with a NullPointerException when get() calls it.
     */
    public BadgesViewModelFactory(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<GetUserBadges> getUserBadgesProvider, Provider<GetUserBadgeProgress> getUserBadgeProgressProvider, Provider<WhatsAppSharing> whatsAppSharingProvider, Provider<UserLocalDataSource> userLocalDataSourceProvider, Provider<GamificationRepository> gamificationRepositoryProvider, Provider<AppPreferences> appPreferencesProvider, Provider<AnalyticsPublisher> analyticsPublisherProvider) {
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.getUserBadgesProvider = getUserBadgesProvider;
        this.getUserBadgeProgressProvider = getUserBadgeProgressProvider;
        this.whatsAppSharingProvider = whatsAppSharingProvider;
        this.userLocalDataSourceProvider = userLocalDataSourceProvider;
        this.gamificationRepositoryProvider = gamificationRepositoryProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.analyticsPublisherProvider = analyticsPublisherProvider;
    }

    @Override
    public BadgesViewModel get() {
        // Java evaluates arguments left to right, so the providers are called in the listed order,
        // compositeDisposableProvider first. If one throws, the ones after it are not called and
        // no view model is made. Each call builds a fresh BadgesViewModel, so two calls return two
        // different objects.
        return new BadgesViewModel(compositeDisposableProvider.get(), localDataSourceProvider.get(), getUserBadgesProvider.get(), getUserBadgeProgressProvider.get(), whatsAppSharingProvider.get(), userLocalDataSourceProvider.get(), gamificationRepositoryProvider.get(), appPreferencesProvider.get(), analyticsPublisherProvider.get());
    }

    /**
     * Static route to the same object the constructor makes, taking the providers in the same
     * order.
     */
    public static BadgesViewModelFactory create(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<GetUserBadges> getUserBadgesProvider, Provider<GetUserBadgeProgress> getUserBadgeProgressProvider, Provider<WhatsAppSharing> whatsAppSharingProvider, Provider<UserLocalDataSource> userLocalDataSourceProvider, Provider<GamificationRepository> gamificationRepositoryProvider, Provider<AppPreferences> appPreferencesProvider, Provider<AnalyticsPublisher> analyticsPublisherProvider) {
        return new BadgesViewModelFactory(compositeDisposableProvider, localDataSourceProvider, getUserBadgesProvider, getUserBadgeProgressProvider, whatsAppSharingProvider, userLocalDataSourceProvider, gamificationRepositoryProvider, appPreferencesProvider, analyticsPublisherProvider);
    }
}
