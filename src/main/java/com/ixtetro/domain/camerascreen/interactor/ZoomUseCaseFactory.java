package com.ixtetro.domain.camerascreen.interactor;

import com.ixtetro.domain.camerascreen.repository.CameraScreenRepository;

public final class ZoomUseCaseFactory implements d.a.c_2<ZoomUseCase> {

    private final f.a.a<CameraScreenRepository> provider;

    public ZoomUseCaseFactory(f.a.a<CameraScreenRepository> provider) {
        this.provider = provider;
    }

    public static ZoomUseCaseFactory create(f.a.a<CameraScreenRepository> provider) {
        return new ZoomUseCaseFactory(provider);
    }

    @Override
    public ZoomUseCase get() {
        // Each call returns a fresh ZoomUseCase. The repository is pulled from the provider each
        // time rather than held after the first call.
        return new ZoomUseCase(provider.get());
    }
}
