/*
 * Builds DetectSelfieUseCase objects, each from the CropScreenConfigRepository that the provider
 * returns.
 */
package com.ixtetro.domain.camerascreen.interactor;

import com.ixtetro.domain.repository.CropScreenConfigRepository;

public final class PreviewUseCaseFactory implements dagger.internal.Factory<DetectSelfieUseCase> {

    private final javax.inject.Provider<CropScreenConfigRepository> provider;

    public PreviewUseCaseFactory(javax.inject.Provider<CropScreenConfigRepository> provider) {
        this.provider = provider;
    }

    public static PreviewUseCaseFactory create(javax.inject.Provider<CropScreenConfigRepository> provider) {
        return new PreviewUseCaseFactory(provider);
    }

    @Override
    public DetectSelfieUseCase get() {
        // The repository is fetched from the provider on each call, and this factory keeps no
        // instance between calls.
        return new DetectSelfieUseCase(provider.get());
    }
}
