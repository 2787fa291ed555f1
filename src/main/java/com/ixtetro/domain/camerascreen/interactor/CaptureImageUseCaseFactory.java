package com.ixtetro.domain.camerascreen.interactor;

import com.ixtetro.domain.camerascreen.repository.CameraScreenRepository;

public final class CaptureImageUseCaseFactory implements d.a.c_2<CaptureImageUseCase> {

    private final f.a.a<CameraScreenRepository> provider;

    public CaptureImageUseCaseFactory(f.a.a<CameraScreenRepository> provider) {
        this.provider = provider;
    }

    public static CaptureImageUseCaseFactory create(f.a.a<CameraScreenRepository> provider) {
        return new CaptureImageUseCaseFactory(provider);
    }

    @Override
    public CaptureImageUseCase get() {
        // Each call builds a new CaptureImageUseCase. The repository comes from the provider on
        // every call, so any sharing depends on how that provider is bound.
        return new CaptureImageUseCase(provider.get());
    }
}
