package com.ixtetro.domain.homefeed.interactor;

/**
 * Yields UpdateTopFeatureStateAndResources. It combines two repositories, TopFeatureUseCase and
 * seven other use cases, and each of them is resolved from its held source only when get() runs.
 */
public final class UpdateTopFeatureStateAndResourcesFactory implements d.a.c_2<UpdateTopFeatureStateAndResources> {
    private final f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository;

    /**
     * This field holds TopFeatureUseCase, a use case, not a repository.
     */
    private final f.a.a<com.ixtetro.domain.topfeature.TopFeatureUseCase> topFeatureRepository;

    /**
     * Here iconRepository is a DownloadRepository. In TopFeatureResourcesFactory the field with
     * the same name is a FileStorage.
     */
    private final f.a.a<com.ixtetro.domain.download.repository.DownloadRepository> iconRepository;

    private final f.a.a<SaveTopFeatureIconAndUpdatePathInDb> saveTopFeatureIconUseCase;

    private final f.a.a<MarkTopFeaturesNotInListRowDeleted> markTopFeaturesUseCase;

    private final f.a.a<DeleteTopFeatureIconFiles> topFeatureResources;

    private final f.a.a<DeleteTopFeatureRowFromDb> clearHomeFeedUseCase;

    private final f.a.a<GetTopFeatureIconAreUpdated> topFeatureIconUseCase;

    private final f.a.a<DeleteLocalIconFilePath> deleteLocalIconFilePath;

    private final f.a.a<InsertDownloadTopFeatureIconLocalPathInDb> insertDownloadPath;

    /**
     * The ten parameters follow a fixed order, which create() and get() repeat. Reordering any one
     * of them means updating all three places together.
     */
    public UpdateTopFeatureStateAndResourcesFactory(f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository, f.a.a<com.ixtetro.domain.topfeature.TopFeatureUseCase> topFeatureRepository, f.a.a<com.ixtetro.domain.download.repository.DownloadRepository> iconRepository, f.a.a<SaveTopFeatureIconAndUpdatePathInDb> saveTopFeatureIconUseCase, f.a.a<MarkTopFeaturesNotInListRowDeleted> markTopFeaturesUseCase, f.a.a<DeleteTopFeatureIconFiles> topFeatureResources, f.a.a<DeleteTopFeatureRowFromDb> clearHomeFeedUseCase, f.a.a<GetTopFeatureIconAreUpdated> topFeatureIconUseCase, f.a.a<DeleteLocalIconFilePath> deleteLocalIconFilePath, f.a.a<InsertDownloadTopFeatureIconLocalPathInDb> insertDownloadPath) {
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

    public static UpdateTopFeatureStateAndResourcesFactory create(f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository, f.a.a<com.ixtetro.domain.topfeature.TopFeatureUseCase> topFeatureRepository, f.a.a<com.ixtetro.domain.download.repository.DownloadRepository> iconRepository, f.a.a<SaveTopFeatureIconAndUpdatePathInDb> saveTopFeatureIconUseCase, f.a.a<MarkTopFeaturesNotInListRowDeleted> markTopFeaturesUseCase, f.a.a<DeleteTopFeatureIconFiles> topFeatureResources, f.a.a<DeleteTopFeatureRowFromDb> clearHomeFeedUseCase, f.a.a<GetTopFeatureIconAreUpdated> topFeatureIconUseCase, f.a.a<DeleteLocalIconFilePath> deleteLocalIconFilePath, f.a.a<InsertDownloadTopFeatureIconLocalPathInDb> insertDownloadPath) {
        // Passes the arguments through in exactly the constructor's order. Two of the sources are
        // for the same kind of thing, so a swap could go unnoticed if their types happened to
        // match.
        return new UpdateTopFeatureStateAndResourcesFactory(repository, topFeatureRepository, iconRepository, saveTopFeatureIconUseCase, markTopFeaturesUseCase, topFeatureResources, clearHomeFeedUseCase, topFeatureIconUseCase, deleteLocalIconFilePath, insertDownloadPath);
    }

    @Override
    public UpdateTopFeatureStateAndResources get() {
        // Resolves all ten dependencies in field order and builds a new instance on each call.
        // Each nested use case comes from its own source at this moment.
        return new UpdateTopFeatureStateAndResources(repository.get(), topFeatureRepository.get(), iconRepository.get(), saveTopFeatureIconUseCase.get(), markTopFeaturesUseCase.get(), topFeatureResources.get(), clearHomeFeedUseCase.get(), topFeatureIconUseCase.get(), deleteLocalIconFilePath.get(), insertDownloadPath.get());
    }
}
