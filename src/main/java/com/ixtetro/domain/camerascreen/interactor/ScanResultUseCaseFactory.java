/*
 * Creates ScanResultUseCase objects for dependency injection, passing each the
 * CameraScreenRepository that the provider returns when requested.
 */
package com.ixtetro.domain.camerascreen.interactor;

import com.ixtetro.domain.camerascreen.repository.CameraScreenRepository;

public final class ScanResultUseCaseFactory implements dagger.internal.Factory<ScanResultUseCase> {

    private final javax.inject.Provider<CameraScreenRepository> provider;

    public ScanResultUseCaseFactory(javax.inject.Provider<CameraScreenRepository> provider) {
        this.provider = provider;
    }

    public static ScanResultUseCaseFactory create(javax.inject.Provider<CameraScreenRepository> provider) {
        return new ScanResultUseCaseFactory(provider);
    }

    @Override
    public ScanResultUseCase get() {
        // Resolving the repository here instead of in the constructor defers any cost or failure
        // of creating it until a use case is actually needed.
        return new ScanResultUseCase(provider.get());
    }
}
