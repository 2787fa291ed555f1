/*
 * Builds InsertDownloadTopFeatureIconLocalPathInDb interactors, which need two collaborators: a
 * HomeFeedRepository and a DownloadRepository. Each get() resolves both from their providers and
 * hands them to a new interactor.
 */
package com.ixtetro.domain.homefeed.interactor;

public final class InsertDownloadTopFeatureIconLocalPathInDbFactory implements dagger.internal.Factory<InsertDownloadTopFeatureIconLocalPathInDb> {
    private final javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository;

    /**
     * Second dependency. Its type, DownloadRepository, is also what TopFeatureUseCaseFactory and
     * UpdateTopFeatureStateAndResourcesFactory consume.
     */
    private final javax.inject.Provider<com.ixtetro.domain.download.repository.DownloadRepository> iconRepository;

    public InsertDownloadTopFeatureIconLocalPathInDbFactory(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository, javax.inject.Provider<com.ixtetro.domain.download.repository.DownloadRepository> iconRepository) {
        this.repository = repository;
        this.iconRepository = iconRepository;
    }

    /**
     * Parameter order matches the constructor: the home-feed repository first, the download
     * repository second.
     */
    public static InsertDownloadTopFeatureIconLocalPathInDbFactory create(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository, javax.inject.Provider<com.ixtetro.domain.download.repository.DownloadRepository> iconRepository) {
        return new InsertDownloadTopFeatureIconLocalPathInDbFactory(repository, iconRepository);
    }

    @Override
    public InsertDownloadTopFeatureIconLocalPathInDb get() {
        // Java evaluates arguments left to right, so the HomeFeedRepository is resolved before the
        // DownloadRepository. If either provider throws, no interactor is built.
        return new InsertDownloadTopFeatureIconLocalPathInDb(repository.get(), iconRepository.get());
    }
}
