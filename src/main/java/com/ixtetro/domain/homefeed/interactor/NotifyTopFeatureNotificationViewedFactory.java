/*
 * Builds NotifyTopFeatureNotificationViewed interactors for Dagger, each given the
 * HomeFeedRepository that the held provider returns when get() runs.
 */
package com.ixtetro.domain.homefeed.interactor;

public final class NotifyTopFeatureNotificationViewedFactory implements dagger.internal.Factory<NotifyTopFeatureNotificationViewed> {
    /**
     * Held as a provider so that the repository is obtained only when an interactor is requested.
     */
    private final javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository;

    public NotifyTopFeatureNotificationViewedFactory(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        this.repository = repository;
    }

    public static NotifyTopFeatureNotificationViewedFactory create(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        return new NotifyTopFeatureNotificationViewedFactory(repository);
    }

    @Override
    public NotifyTopFeatureNotificationViewed get() {
        // Each call creates an independent interactor and invokes the provider exactly once.
        return new NotifyTopFeatureNotificationViewed(repository.get());
    }
}
