/*
 * Supplies GetTopFeatureIconAreUpdated interactors to Dagger, each constructed with the
 * HomeFeedRepository that its provider returns when get() runs. This interactor type is also among
 * the inputs of UpdateTopFeatureStateAndResourcesFactory.
 */
package com.ixtetro.domain.homefeed.interactor;

public final class TopFeatureIconUseCaseFactory implements dagger.internal.Factory<GetTopFeatureIconAreUpdated> {
    private final javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository;

    public TopFeatureIconUseCaseFactory(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        this.repository = repository;
    }

    public static TopFeatureIconUseCaseFactory create(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        return new TopFeatureIconUseCaseFactory(repository);
    }

    @Override
    public GetTopFeatureIconAreUpdated get() {
        // Creates a new instance per call.
        return new GetTopFeatureIconAreUpdated(repository.get());
    }
}
