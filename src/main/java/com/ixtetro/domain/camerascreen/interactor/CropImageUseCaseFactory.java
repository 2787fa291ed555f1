/*
 * Supplies CropImageUseCase instances to dependency injection, wiring each one to the
 * CameraScreenRepository obtained from its provider.
 */
package com.ixtetro.domain.camerascreen.interactor;

import com.ixtetro.domain.camerascreen.repository.CameraScreenRepository;

public final class CropImageUseCaseFactory implements dagger.internal.Factory<CropImageUseCase> {

  private final javax.inject.Provider<CameraScreenRepository> provider;

  public CropImageUseCaseFactory(javax.inject.Provider<CameraScreenRepository> provider) {
    this.provider = provider;
  }

  public static CropImageUseCaseFactory create(javax.inject.Provider<CameraScreenRepository> provider) {
    return new CropImageUseCaseFactory(provider);
  }

  @Override
  public CropImageUseCase get() {
    // Makes a new use case per call; a null provider passed to the constructor fails only here,
    // with a NullPointerException.
    return new CropImageUseCase(provider.get());
  }
}
