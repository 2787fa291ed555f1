package com.ixtetro.domain.homefeed.interactor;

/**
 * Yields DeleteTopFeatureRowFromDb instances. UpdateTopFeatureStateAndResourcesFactory also takes
 * this type as its clearHomeFeedUseCase input.
 */
public final class ClearHomeFeedUseCaseFactory implements d.a.c_2<DeleteTopFeatureRowFromDb> {
    private final f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository;

    public ClearHomeFeedUseCaseFactory(f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository) {
        this.repository = repository;
    }

    public static ClearHomeFeedUseCaseFactory create(f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository) {
        return new ClearHomeFeedUseCaseFactory(repository);
    }

    @Override
    public DeleteTopFeatureRowFromDb get() {
        // Each call builds a separate DeleteTopFeatureRowFromDb from the HomeFeedRepository read
        // now.
        return new DeleteTopFeatureRowFromDb(repository.get());
    }
}
