/*
 * Builds CaptureImageUseCase objects for dependency injection, handing each one the
 * CameraScreenRepository that the stored provider yields when get is called.
 */
package com.ixtetro.domain.camerascreen.interactor;

import com.ixtetro.domain.camerascreen.repository.CameraScreenRepository;

public final class CaptureImageUseCaseFactory implements dagger.internal.Factory<CaptureImageUseCase> {

    private final javax.inject.Provider<CameraScreenRepository> provider;

    public CaptureImageUseCaseFactory(javax.inject.Provider<CameraScreenRepository> provider) {
        this.provider = provider;
    }

    public static CaptureImageUseCaseFactory create(javax.inject.Provider<CameraScreenRepository> provider) {
        return new CaptureImageUseCaseFactory(provider);
    }

    @Override
    public CaptureImageUseCase get() {
        // Each call constructs a fresh use case, and the repository is looked up only now, not
        // when the factory is created.
        return new CaptureImageUseCase(provider.get());
    }
}
