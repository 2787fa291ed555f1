package com.ixtetro.domain.camerascreen.interactor;

import com.ixtetro.domain.repository.CropScreenConfigRepository;

public final class SaveSelfieDetectedImageUseCaseFactory implements d.a.c_2<SaveSelfieDetectedImageUseCase> {

    private final f.a.a<CropScreenConfigRepository> provider;

    public SaveSelfieDetectedImageUseCaseFactory(f.a.a<CropScreenConfigRepository> provider) {
        this.provider = provider;
    }

    public static SaveSelfieDetectedImageUseCaseFactory create(f.a.a<CropScreenConfigRepository> provider) {
        return new SaveSelfieDetectedImageUseCaseFactory(provider);
    }

    @Override
    public SaveSelfieDetectedImageUseCase get() {
        // Each call returns a new SaveSelfieDetectedImageUseCase. It reads from a
        // CropScreenConfigRepository that is resolved per call, not from the camera screen
        // repository.
        return new SaveSelfieDetectedImageUseCase(provider.get());
    }
}
