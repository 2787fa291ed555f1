/*
 * Supplies DeleteTopFeatureRowFromDb instances to Dagger, each wrapping the HomeFeedRepository
 * taken from the provider when get() is called.
 */
package com.ixtetro.domain.homefeed.interactor;

public final class ClearHomeFeedUseCaseFactory implements dagger.internal.Factory<DeleteTopFeatureRowFromDb> {
    private final javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository;

    public ClearHomeFeedUseCaseFactory(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        this.repository = repository;
    }

    public static ClearHomeFeedUseCaseFactory create(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        return new ClearHomeFeedUseCaseFactory(repository);
    }

    @Override
    public DeleteTopFeatureRowFromDb get() {
        // DeleteTopFeatureRowFromDb is also one of the ten dependencies that
        // UpdateTopFeatureStateAndResourcesFactory passes to its interactor.
        return new DeleteTopFeatureRowFromDb(repository.get());
    }
}
