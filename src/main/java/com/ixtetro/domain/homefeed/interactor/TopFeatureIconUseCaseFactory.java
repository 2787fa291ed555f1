package com.ixtetro.domain.homefeed.interactor;

/**
 * Yields GetTopFeatureIconAreUpdated instances. UpdateTopFeatureStateAndResourcesFactory also
 * takes this type as its topFeatureIconUseCase input.
 */
public final class TopFeatureIconUseCaseFactory implements d.a.c_2<GetTopFeatureIconAreUpdated> {
    private final f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository;

    public TopFeatureIconUseCaseFactory(f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository) {
        this.repository = repository;
    }

    public static TopFeatureIconUseCaseFactory create(f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository) {
        return new TopFeatureIconUseCaseFactory(repository);
    }

    @Override
    public GetTopFeatureIconAreUpdated get() {
        // Each call builds a separate instance from the HomeFeedRepository read now.
        return new GetTopFeatureIconAreUpdated(repository.get());
    }
}
