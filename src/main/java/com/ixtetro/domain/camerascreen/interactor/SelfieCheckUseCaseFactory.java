package com.ixtetro.domain.camerascreen.interactor;

import com.ixtetro.domain.repository.CropScreenConfigRepository;

/**
 * This class produces SelfieCameraUseCase, despite its check-style name. It draws on a
 * CropScreenConfigRepository provider, and lookups must use the produced type.
 */
public final class SelfieCheckUseCaseFactory implements d.a.c_2<SelfieCameraUseCase> {

    private final f.a.a<CropScreenConfigRepository> provider;

    public SelfieCheckUseCaseFactory(f.a.a<CropScreenConfigRepository> provider) {
        this.provider = provider;
    }

    public static SelfieCheckUseCaseFactory create(f.a.a<CropScreenConfigRepository> provider) {
        return new SelfieCheckUseCaseFactory(provider);
    }

    @Override
    public SelfieCameraUseCase get() {
        return new SelfieCameraUseCase(provider.get());
    }
}
