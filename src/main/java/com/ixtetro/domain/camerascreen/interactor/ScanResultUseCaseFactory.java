package com.ixtetro.domain.camerascreen.interactor;

import com.ixtetro.domain.camerascreen.repository.CameraScreenRepository;

public final class ScanResultUseCaseFactory implements d.a.c_2<ScanResultUseCase> {

    private final f.a.a<CameraScreenRepository> provider;

    public ScanResultUseCaseFactory(f.a.a<CameraScreenRepository> provider) {
        this.provider = provider;
    }

    public static ScanResultUseCaseFactory create(f.a.a<CameraScreenRepository> provider) {
        return new ScanResultUseCaseFactory(provider);
    }

    @Override
    public ScanResultUseCase get() {
        // Each call returns a new ScanResultUseCase. The repository is fetched again per call, so
        // scoping follows the provider's binding.
        return new ScanResultUseCase(provider.get());
    }
}
