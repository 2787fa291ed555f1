package com.ixtetro.domain.camerascreen.interactor;

import com.ixtetro.domain.camerascreen.repository.CameraScreenRepository;

public final class CropImageUseCaseFactory implements d.a.c_2<CropImageUseCase> {

  private final f.a.a<CameraScreenRepository> provider;

  public CropImageUseCaseFactory(f.a.a<CameraScreenRepository> provider) {
    this.provider = provider;
  }

  public static CropImageUseCaseFactory create(f.a.a<CameraScreenRepository> provider) {
    return new CropImageUseCaseFactory(provider);
  }

  @Override
  public CropImageUseCase get() {
    // Each call builds a new CropImageUseCase. The CameraScreenRepository is fetched from the
    // provider each time.
    return new CropImageUseCase(provider.get());
  }
}
