package com.ixtetro.domain.camerascreen.interactor;

import com.ixtetro.domain.camerascreen.repository.CameraScreenRepository;

public final class FlashToggleUseCaseFactory implements d.a.c_2<FlashToggleUseCase> {

    private final f.a.a<CameraScreenRepository> provider;

    public FlashToggleUseCaseFactory(f.a.a<CameraScreenRepository> provider) {
        this.provider = provider;
    }

    public static FlashToggleUseCaseFactory create(f.a.a<CameraScreenRepository> provider) {
        // The static create gives the same result as the constructor. Both only store the provider
        // and resolve nothing until get() runs.
        return new FlashToggleUseCaseFactory(provider);
    }

    @Override
    public FlashToggleUseCase get() {
        return new FlashToggleUseCase(provider.get());
    }
}
