/*
 * Creates FlashToggleUseCase objects on demand, each taking the CameraScreenRepository returned by
 * the provider at that moment.
 */
package com.ixtetro.domain.camerascreen.interactor;

import com.ixtetro.domain.camerascreen.repository.CameraScreenRepository;

public final class FlashToggleUseCaseFactory implements dagger.internal.Factory<FlashToggleUseCase> {

    private final javax.inject.Provider<CameraScreenRepository> provider;

    public FlashToggleUseCaseFactory(javax.inject.Provider<CameraScreenRepository> provider) {
        this.provider = provider;
    }

    /**
     * Gives the same result as calling the public constructor directly.
     */
    public static FlashToggleUseCaseFactory create(javax.inject.Provider<CameraScreenRepository> provider) {
        return new FlashToggleUseCaseFactory(provider);
    }

    @Override
    public FlashToggleUseCase get() {
        // provider.get() runs on every call, so the repository is resolved lazily and this factory
        // does not cache it.
        return new FlashToggleUseCase(provider.get());
    }
}
