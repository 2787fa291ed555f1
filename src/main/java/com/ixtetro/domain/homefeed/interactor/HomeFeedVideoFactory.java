/*
 * Builds GetTopOptions interactors for Dagger by resolving a HomeFeedRepository from its provider
 * on each get() and constructing a new instance with it.
 */
package com.ixtetro.domain.homefeed.interactor;

public final class HomeFeedVideoFactory implements dagger.internal.Factory<GetTopOptions> {
    private final javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository;

    public HomeFeedVideoFactory(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        this.repository = repository;
    }

    public static HomeFeedVideoFactory create(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        return new HomeFeedVideoFactory(repository);
    }

    @Override
    public GetTopOptions get() {
        // Nothing is cached, so two calls give two independent GetTopOptions objects.
        return new GetTopOptions(repository.get());
    }
}
