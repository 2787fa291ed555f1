package com.ixtetro.domain.homefeed.interactor;

/**
 * Yields MarkTopFeaturesNotInListRowDeleted instances. UpdateTopFeatureStateAndResourcesFactory
 * also takes this type as its markTopFeaturesUseCase input.
 */
public final class MarkTopFeaturesNotInListRowDeletedFactory implements d.a.c_2<MarkTopFeaturesNotInListRowDeleted> {
    private final f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository;

    public MarkTopFeaturesNotInListRowDeletedFactory(f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository) {
        this.repository = repository;
    }

    public static MarkTopFeaturesNotInListRowDeletedFactory create(f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository) {
        return new MarkTopFeaturesNotInListRowDeletedFactory(repository);
    }

    @Override
    public MarkTopFeaturesNotInListRowDeleted get() {
        // Each call builds a separate instance from the HomeFeedRepository read now.
        return new MarkTopFeaturesNotInListRowDeleted(repository.get());
    }
}
