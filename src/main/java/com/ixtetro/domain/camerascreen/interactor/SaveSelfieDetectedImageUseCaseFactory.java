/*
 * Supplies SaveSelfieDetectedImageUseCase instances to dependency injection, each wired to the
 * CropScreenConfigRepository taken from the provider at request time.
 */
package com.ixtetro.domain.camerascreen.interactor;

import com.ixtetro.domain.repository.CropScreenConfigRepository;

public final class SaveSelfieDetectedImageUseCaseFactory implements dagger.internal.Factory<SaveSelfieDetectedImageUseCase> {

    /**
     * Set once by the constructor and never replaced, because the field is final; it is read only
     * in get.
     */
    private final javax.inject.Provider<CropScreenConfigRepository> provider;

    public SaveSelfieDetectedImageUseCaseFactory(javax.inject.Provider<CropScreenConfigRepository> provider) {
        this.provider = provider;
    }

    public static SaveSelfieDetectedImageUseCaseFactory create(javax.inject.Provider<CropScreenConfigRepository> provider) {
        return new SaveSelfieDetectedImageUseCaseFactory(provider);
    }

    @Override
    public SaveSelfieDetectedImageUseCase get() {
        // Builds a new use case per call, so this factory does not share one use case between
        // callers.
        return new SaveSelfieDetectedImageUseCase(provider.get());
    }
}
