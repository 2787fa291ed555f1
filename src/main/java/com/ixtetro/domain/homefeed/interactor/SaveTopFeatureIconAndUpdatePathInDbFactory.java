/*
 * Creates SaveTopFeatureIconAndUpdatePathInDb interactors for Dagger from a single
 * HomeFeedRepository provider, resolved on each get(). UpdateTopFeatureStateAndResourcesFactory
 * receives a provider of this interactor type as one of its ten inputs.
 */
package com.ixtetro.domain.homefeed.interactor;

public final class SaveTopFeatureIconAndUpdatePathInDbFactory implements dagger.internal.Factory<SaveTopFeatureIconAndUpdatePathInDb> {
    private final javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository;

    public SaveTopFeatureIconAndUpdatePathInDbFactory(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        this.repository = repository;
    }

    public static SaveTopFeatureIconAndUpdatePathInDbFactory create(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        return new SaveTopFeatureIconAndUpdatePathInDbFactory(repository);
    }

    @Override
    public SaveTopFeatureIconAndUpdatePathInDb get() {
        // No repository is held between calls; each interactor gets whatever the provider returns
        // at that moment.
        return new SaveTopFeatureIconAndUpdatePathInDb(repository.get());
    }
}
