package com.ixtetro.domain.homefeed.interactor;

/**
 * Yields SaveTopFeatureIconAndUpdatePathInDb instances. UpdateTopFeatureStateAndResourcesFactory
 * also takes this type as its saveTopFeatureIconUseCase input.
 */
public final class SaveTopFeatureIconAndUpdatePathInDbFactory implements d.a.c_2<SaveTopFeatureIconAndUpdatePathInDb> {
    private final f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository;

    public SaveTopFeatureIconAndUpdatePathInDbFactory(f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository) {
        this.repository = repository;
    }

    public static SaveTopFeatureIconAndUpdatePathInDbFactory create(f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository) {
        return new SaveTopFeatureIconAndUpdatePathInDbFactory(repository);
    }

    @Override
    public SaveTopFeatureIconAndUpdatePathInDb get() {
        // Each call builds a separate instance from the HomeFeedRepository read now.
        return new SaveTopFeatureIconAndUpdatePathInDb(repository.get());
    }
}
