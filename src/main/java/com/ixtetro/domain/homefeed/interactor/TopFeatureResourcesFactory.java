/*
 * Builds DeleteTopFeatureIconFiles interactors, which need a HomeFeedRepository and a FileStorage.
 * On each get(), both are resolved from their providers in that order and passed to a new
 * interactor.
 */
package com.ixtetro.domain.homefeed.interactor;

public final class TopFeatureResourcesFactory implements dagger.internal.Factory<DeleteTopFeatureIconFiles> {
    private final javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository;

    /**
     * This provider yields a FileStorage, whereas the field of the same name in
     * InsertDownloadTopFeatureIconLocalPathInDbFactory yields a DownloadRepository.
     */
    private final javax.inject.Provider<com.ixtetro.domain.download.repository.FileStorage> iconRepository;

    public TopFeatureResourcesFactory(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository, javax.inject.Provider<com.ixtetro.domain.download.repository.FileStorage> iconRepository) {
        this.repository = repository;
        this.iconRepository = iconRepository;
    }

    public static TopFeatureResourcesFactory create(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository, javax.inject.Provider<com.ixtetro.domain.download.repository.FileStorage> iconRepository) {
        return new TopFeatureResourcesFactory(repository, iconRepository);
    }

    @Override
    public DeleteTopFeatureIconFiles get() {
        // Arguments are evaluated left to right, so if the HomeFeedRepository provider throws, the
        // FileStorage provider is never called.
        return new DeleteTopFeatureIconFiles(repository.get(), iconRepository.get());
    }
}
