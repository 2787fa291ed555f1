package com.ixtetro.domain.camerascreen.interactor;

import com.ixtetro.domain.repository.CropScreenConfigRepository;
import com.ixtetro.domain.download.repository.DownloadRepository;

public final class SelfieUploadUseCaseFactory implements d.a.c_2<SelfieUploadUseCase> {

    private final f.a.a<CropScreenConfigRepository> repositoryProvider;
    private final f.a.a<DownloadRepository> storageProvider;

    public SelfieUploadUseCaseFactory(f.a.a<CropScreenConfigRepository> repositoryProvider, f.a.a<DownloadRepository> storageProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storageProvider = storageProvider;
    }

    public static SelfieUploadUseCaseFactory create(f.a.a<CropScreenConfigRepository> repositoryProvider, f.a.a<DownloadRepository> storageProvider) {
        return new SelfieUploadUseCaseFactory(repositoryProvider, storageProvider);
    }

    @Override
    public SelfieUploadUseCase get() {
        // The order is config repository first and download repository second. It must match the
        // SelfieUploadUseCase constructor parameters, and both providers are resolved on every
        // get().
        return new SelfieUploadUseCase(repositoryProvider.get(), storageProvider.get());
    }
}
