package com.ixtetro.domain.camerascreen.interactor;

import com.ixtetro.domain.repository.CropScreenConfigRepository;

/**
 * This class yields DetectSelfieUseCase, not a preview type. It is built from a
 * CropScreenConfigRepository provider, so callers must ask for it by that produced type.
 */
public final class PreviewUseCaseFactory implements d.a.c_2<DetectSelfieUseCase> {

    private final f.a.a<CropScreenConfigRepository> provider;

    public PreviewUseCaseFactory(f.a.a<CropScreenConfigRepository> provider) {
        this.provider = provider;
    }

    public static PreviewUseCaseFactory create(f.a.a<CropScreenConfigRepository> provider) {
        return new PreviewUseCaseFactory(provider);
    }

    @Override
    public DetectSelfieUseCase get() {
        return new DetectSelfieUseCase(provider.get());
    }
}
