/*
 * Creates SelfieUploadUseCase objects that need two collaborators, a CropScreenConfigRepository
 * and a DownloadRepository, each drawn from its own provider when get is called.
 */
package com.ixtetro.domain.camerascreen.interactor;

import com.ixtetro.domain.repository.CropScreenConfigRepository;
import com.ixtetro.domain.download.repository.DownloadRepository;

public final class SelfieUploadUseCaseFactory implements dagger.internal.Factory<SelfieUploadUseCase> {

    private final javax.inject.Provider<CropScreenConfigRepository> repositoryProvider;
    /**
     * Despite the storage name, this provider is typed to DownloadRepository and feeds the use
     * case's second constructor argument.
     */
    private final javax.inject.Provider<DownloadRepository> storageProvider;

    public SelfieUploadUseCaseFactory(javax.inject.Provider<CropScreenConfigRepository> repositoryProvider, javax.inject.Provider<DownloadRepository> storageProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storageProvider = storageProvider;
    }

    /**
     * The argument order matches the constructor: the configuration repository provider comes
     * first and the download repository provider second.
     */
    public static SelfieUploadUseCaseFactory create(javax.inject.Provider<CropScreenConfigRepository> repositoryProvider, javax.inject.Provider<DownloadRepository> storageProvider) {
        return new SelfieUploadUseCaseFactory(repositoryProvider, storageProvider);
    }

    @Override
    public SelfieUploadUseCase get() {
        // Java evaluates arguments left to right, so repositoryProvider.get() runs before
        // storageProvider.get(); if the first call throws, the second is never made.
        return new SelfieUploadUseCase(repositoryProvider.get(), storageProvider.get());
    }
}
