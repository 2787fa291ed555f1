/*
 * Builds HomeFeedStateHolder objects for Dagger, each wrapping the HomeFeedRepository obtained
 * from the provider when get() is called.
 */
package com.ixtetro.domain.homefeed.interactor;

public final class HomeFeedFactory implements dagger.internal.Factory<HomeFeedStateHolder> {
    private final javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository;

    public HomeFeedFactory(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        this.repository = repository;
    }

    public static HomeFeedFactory create(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        return new HomeFeedFactory(repository);
    }

    @Override
    public HomeFeedStateHolder get() {
        // Every call returns a separate holder, so any state a holder keeps is not shared between
        // callers through this factory.
        return new HomeFeedStateHolder(repository.get());
    }
}
