/*
 * Assembles UpdateTopFeatureStateAndResources from ten collaborators. They are a
 * HomeFeedRepository, a TopFeatureUseCase, a DownloadRepository, and seven interactor types that
 * other factories in this package build. Each get() resolves all ten providers and passes the
 * results positionally to one constructor. Every parameter has a distinct Provider type, so a
 * swapped argument in the constructor, in create or in get fails to compile rather than miswiring
 * silently.
 */
package com.ixtetro.domain.homefeed.interactor;

public final class UpdateTopFeatureStateAndResourcesFactory implements dagger.internal.Factory<UpdateTopFeatureStateAndResources> {
    private final javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository;

    /**
     * Yields a TopFeatureUseCase, the type that TopFeatureUseCaseFactory builds from a
     * DownloadRepository.
     */
    private final javax.inject.Provider<com.ixtetro.domain.topfeature.TopFeatureUseCase> topFeatureRepository;

    private final javax.inject.Provider<com.ixtetro.domain.download.repository.DownloadRepository> iconRepository;

    /**
     * Provider of SaveTopFeatureIconAndUpdatePathInDb, the type that
     * SaveTopFeatureIconAndUpdatePathInDbFactory constructs from a HomeFeedRepository.
     */
    private final javax.inject.Provider<SaveTopFeatureIconAndUpdatePathInDb> saveTopFeatureIconUseCase;

    private final javax.inject.Provider<MarkTopFeaturesNotInListRowDeleted> markTopFeaturesUseCase;

    /**
     * Provider of DeleteTopFeatureIconFiles, the type that TopFeatureResourcesFactory constructs
     * from a HomeFeedRepository and a FileStorage.
     */
    private final javax.inject.Provider<DeleteTopFeatureIconFiles> topFeatureResources;

    /**
     * Provider of DeleteTopFeatureRowFromDb, the type that ClearHomeFeedUseCaseFactory constructs.
     */
    private final javax.inject.Provider<DeleteTopFeatureRowFromDb> clearHomeFeedUseCase;

    /**
     * Provider of GetTopFeatureIconAreUpdated, the type that TopFeatureIconUseCaseFactory
     * constructs.
     */
    private final javax.inject.Provider<GetTopFeatureIconAreUpdated> topFeatureIconUseCase;

    private final javax.inject.Provider<DeleteLocalIconFilePath> deleteLocalIconFilePath;

    /**
     * Provider of InsertDownloadTopFeatureIconLocalPathInDb, the type built from both a
     * HomeFeedRepository and a DownloadRepository.
     */
    private final javax.inject.Provider<InsertDownloadTopFeatureIconLocalPathInDb> insertDownloadPath;

    public UpdateTopFeatureStateAndResourcesFactory(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository, javax.inject.Provider<com.ixtetro.domain.topfeature.TopFeatureUseCase> topFeatureRepository, javax.inject.Provider<com.ixtetro.domain.download.repository.DownloadRepository> iconRepository, javax.inject.Provider<SaveTopFeatureIconAndUpdatePathInDb> saveTopFeatureIconUseCase, javax.inject.Provider<MarkTopFeaturesNotInListRowDeleted> markTopFeaturesUseCase, javax.inject.Provider<DeleteTopFeatureIconFiles> topFeatureResources, javax.inject.Provider<DeleteTopFeatureRowFromDb> clearHomeFeedUseCase, javax.inject.Provider<GetTopFeatureIconAreUpdated> topFeatureIconUseCase, javax.inject.Provider<DeleteLocalIconFilePath> deleteLocalIconFilePath, javax.inject.Provider<InsertDownloadTopFeatureIconLocalPathInDb> insertDownloadPath) {
        this.repository = repository;
        this.topFeatureRepository = topFeatureRepository;
        this.iconRepository = iconRepository;
        this.saveTopFeatureIconUseCase = saveTopFeatureIconUseCase;
        this.markTopFeaturesUseCase = markTopFeaturesUseCase;
        this.topFeatureResources = topFeatureResources;
        this.clearHomeFeedUseCase = clearHomeFeedUseCase;
        this.topFeatureIconUseCase = topFeatureIconUseCase;
        this.deleteLocalIconFilePath = deleteLocalIconFilePath;
        this.insertDownloadPath = insertDownloadPath;
    }

    /**
     * Adding or removing a collaborator means changing this method, the constructor, the fields
     * and get() together, keeping the same parameter order in all four.
     */
    public static UpdateTopFeatureStateAndResourcesFactory create(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository, javax.inject.Provider<com.ixtetro.domain.topfeature.TopFeatureUseCase> topFeatureRepository, javax.inject.Provider<com.ixtetro.domain.download.repository.DownloadRepository> iconRepository, javax.inject.Provider<SaveTopFeatureIconAndUpdatePathInDb> saveTopFeatureIconUseCase, javax.inject.Provider<MarkTopFeaturesNotInListRowDeleted> markTopFeaturesUseCase, javax.inject.Provider<DeleteTopFeatureIconFiles> topFeatureResources, javax.inject.Provider<DeleteTopFeatureRowFromDb> clearHomeFeedUseCase, javax.inject.Provider<GetTopFeatureIconAreUpdated> topFeatureIconUseCase, javax.inject.Provider<DeleteLocalIconFilePath> deleteLocalIconFilePath, javax.inject.Provider<InsertDownloadTopFeatureIconLocalPathInDb> insertDownloadPath) {
        return new UpdateTopFeatureStateAndResourcesFactory(repository, topFeatureRepository, iconRepository, saveTopFeatureIconUseCase, markTopFeaturesUseCase, topFeatureResources, clearHomeFeedUseCase, topFeatureIconUseCase, deleteLocalIconFilePath, insertDownloadPath);
    }

    @Override
    public UpdateTopFeatureStateAndResources get() {
        // Java evaluates arguments left to right, so the providers are invoked in field order. If
        // any of them throws, the ones after it are never called and no interactor is built.
        // Whether the HomeFeedRepository passed here is the same object as the ones inside the
        // nested interactors depends on the providers' scoping, not on this factory.
        return new UpdateTopFeatureStateAndResources(repository.get(), topFeatureRepository.get(), iconRepository.get(), saveTopFeatureIconUseCase.get(), markTopFeaturesUseCase.get(), topFeatureResources.get(), clearHomeFeedUseCase.get(), topFeatureIconUseCase.get(), deleteLocalIconFilePath.get(), insertDownloadPath.get());
    }
}
