/*
 * Builds a DownloadService2 from a Retrofit instance by way of AppModule.provideDownloadService,
 * keeping only the Retrofit provider as state.
 */
package com.ixtetro.di.module;

import com.ixtetro.data.download.api.DownloadService2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiServiceFactory3 implements Factory<DownloadService2> {
  private final Provider<Retrofit> retrofit;

  public ApiServiceFactory3(Provider<Retrofit> retrofit) {
    this.retrofit = retrofit;
  }

  public static ApiServiceFactory3 create(Provider<Retrofit> retrofit) {
    return new ApiServiceFactory3(retrofit);
  }

  /**
   * AppModule.provideDownloadService must not return null; Preconditions turns a null into an immediate
   * exception carrying that message.
   */
  public static DownloadService2 provideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNull(AppModule.provideDownloadService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DownloadService2 get() {
    // The provider is read on every call and nothing is cached here, so whether the same Retrofit
    // or service comes back depends on the provider and AppModule.
    return provideApiService(retrofit.get());
  }
}
