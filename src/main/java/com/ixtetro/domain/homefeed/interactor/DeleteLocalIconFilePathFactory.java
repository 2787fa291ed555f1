/*
 * Supplies DeleteLocalIconFilePath interactors, each built on the FileStorage its provider returns
 * at get() time. Unlike most of the home-feed factories here, it needs no HomeFeedRepository.
 */
package com.ixtetro.domain.homefeed.interactor;

public final class DeleteLocalIconFilePathFactory implements dagger.internal.Factory<DeleteLocalIconFilePath> {
    private final javax.inject.Provider<com.ixtetro.domain.download.repository.FileStorage> repository;

    public DeleteLocalIconFilePathFactory(javax.inject.Provider<com.ixtetro.domain.download.repository.FileStorage> repository) {
        this.repository = repository;
    }

    public static DeleteLocalIconFilePathFactory create(javax.inject.Provider<com.ixtetro.domain.download.repository.FileStorage> repository) {
        return new DeleteLocalIconFilePathFactory(repository);
    }

    @Override
    public DeleteLocalIconFilePath get() {
        // DeleteLocalIconFilePath is also one of the inputs that
        // UpdateTopFeatureStateAndResourcesFactory passes to its interactor.
        return new DeleteLocalIconFilePath(repository.get());
    }
}
