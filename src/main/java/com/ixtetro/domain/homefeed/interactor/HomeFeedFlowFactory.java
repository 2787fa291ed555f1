/*
 * Creates RefreshHomeFeed interactors through Dagger's Factory interface, pulling a
 * HomeFeedRepository from the held provider on each get().
 */
package com.ixtetro.domain.homefeed.interactor;

public final class HomeFeedFlowFactory implements dagger.internal.Factory<RefreshHomeFeed> {
    private final javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository;

    public HomeFeedFlowFactory(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        this.repository = repository;
    }

    public static HomeFeedFlowFactory create(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        return new HomeFeedFlowFactory(repository);
    }

    @Override
    public RefreshHomeFeed get() {
        // The repository is resolved here, immediately before the RefreshHomeFeed constructor
        // runs.
        return new RefreshHomeFeed(repository.get());
    }
}
