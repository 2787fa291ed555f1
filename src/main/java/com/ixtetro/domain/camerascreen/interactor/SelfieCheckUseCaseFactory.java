/*
 * Builds SelfieCameraUseCase objects, each from the CropScreenConfigRepository that the stored
 * provider yields.
 */
package com.ixtetro.domain.camerascreen.interactor;

import com.ixtetro.domain.repository.CropScreenConfigRepository;

public final class SelfieCheckUseCaseFactory implements dagger.internal.Factory<SelfieCameraUseCase> {

    private final javax.inject.Provider<CropScreenConfigRepository> provider;

    public SelfieCheckUseCaseFactory(javax.inject.Provider<CropScreenConfigRepository> provider) {
        this.provider = provider;
    }

    public static SelfieCheckUseCaseFactory create(javax.inject.Provider<CropScreenConfigRepository> provider) {
        return new SelfieCheckUseCaseFactory(provider);
    }

    @Override
    public SelfieCameraUseCase get() {
        // The product is SelfieCameraUseCase, as fixed by the Factory type argument; each call
        // makes a new one and asks the provider again.
        return new SelfieCameraUseCase(provider.get());
    }
}
