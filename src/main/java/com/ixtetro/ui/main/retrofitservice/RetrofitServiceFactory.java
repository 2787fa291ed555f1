/*
 * Produces the CameraService for the graph. Each get call takes a Retrofit from the held provider
 * and hands it to RetrofitModule.provideCameraService, and a null result is rejected.
 */
package com.ixtetro.ui.main.retrofitservice;

import com.ixtetro.data.camera.api.CameraService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceFactory implements Factory<CameraService> {
  private final Provider<Retrofit> retrofit;

  public RetrofitServiceFactory(Provider<Retrofit> retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public CameraService get() {
    return provideService(retrofit.get());
  }

  public static RetrofitServiceFactory create(Provider<Retrofit> retrofit) {
    return new RetrofitServiceFactory(retrofit);
  }

  public static CameraService provideService(Retrofit retrofit) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so callers never receive a null service.
    return Preconditions.checkNotNull(RetrofitModule.provideCameraService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
