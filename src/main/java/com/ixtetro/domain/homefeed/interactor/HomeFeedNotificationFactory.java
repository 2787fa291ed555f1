/*
 * Supplies GetClassList interactors to Dagger, each built around the HomeFeedRepository that the
 * stored provider yields at get() time.
 */
package com.ixtetro.domain.homefeed.interactor;

public final class HomeFeedNotificationFactory implements dagger.internal.Factory<GetClassList> {
    private final javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository;

    public HomeFeedNotificationFactory(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        this.repository = repository;
    }

    public static HomeFeedNotificationFactory create(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        return new HomeFeedNotificationFactory(repository);
    }

    @Override
    public GetClassList get() {
        // Creates one new GetClassList per call; if the provider fails, nothing is constructed.
        return new GetClassList(repository.get());
    }
}
