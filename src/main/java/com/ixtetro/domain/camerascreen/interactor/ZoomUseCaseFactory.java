/*
 * Supplies ZoomUseCase instances, giving each the CameraScreenRepository obtained from the
 * provider at the time of the request.
 */
package com.ixtetro.domain.camerascreen.interactor;

import com.ixtetro.domain.camerascreen.repository.CameraScreenRepository;

public final class ZoomUseCaseFactory implements dagger.internal.Factory<ZoomUseCase> {

    private final javax.inject.Provider<CameraScreenRepository> provider;

    public ZoomUseCaseFactory(javax.inject.Provider<CameraScreenRepository> provider) {
        this.provider = provider;
    }

    public static ZoomUseCaseFactory create(javax.inject.Provider<CameraScreenRepository> provider) {
        return new ZoomUseCaseFactory(provider);
    }

    @Override
    public ZoomUseCase get() {
        // No caching happens here, so two calls yield two ZoomUseCase objects, though they may
        // share one repository if the provider returns the same instance.
        return new ZoomUseCase(provider.get());
    }
}
