package com.ixtetro.domain.camerascreen.interactor;

import com.ixtetro.domain.camerascreen.repository.CameraScreenRepository;

public final class FocusUseCaseFactory implements d.a.c_2<FocusUseCase> {

    private final f.a.a<CameraScreenRepository> provider;

    public FocusUseCaseFactory(f.a.a<CameraScreenRepository> provider) {
        this.provider = provider;
    }

    public static FocusUseCaseFactory create(f.a.a<CameraScreenRepository> provider) {
        return new FocusUseCaseFactory(provider);
    }

    @Override
    public FocusUseCase get() {
        // Each call returns a fresh FocusUseCase. Whether instances share one repository depends
        // on the provider's scope.
        return new FocusUseCase(provider.get());
    }
}
