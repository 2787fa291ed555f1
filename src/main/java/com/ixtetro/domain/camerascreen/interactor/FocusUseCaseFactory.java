/*
 * Produces FocusUseCase instances for dependency injection, each built around the
 * CameraScreenRepository the provider supplies.
 */
package com.ixtetro.domain.camerascreen.interactor;

import com.ixtetro.domain.camerascreen.repository.CameraScreenRepository;

public final class FocusUseCaseFactory implements dagger.internal.Factory<FocusUseCase> {

    /**
     * The provider is held rather than the repository itself, so the repository is requested only
     * when get runs.
     */
    private final javax.inject.Provider<CameraScreenRepository> provider;

    public FocusUseCaseFactory(javax.inject.Provider<CameraScreenRepository> provider) {
        this.provider = provider;
    }

    public static FocusUseCaseFactory create(javax.inject.Provider<CameraScreenRepository> provider) {
        return new FocusUseCaseFactory(provider);
    }

    @Override
    public FocusUseCase get() {
        // Every call returns a distinct FocusUseCase.
        return new FocusUseCase(provider.get());
    }
}
