/*
 * Supplies a SharingApi built from Retrofit. get() resolves the Retrofit provider and passes the
 * result to provideApiService, which hands creation to
 * HomeFeedCategoryEntityMapper.createSharingApi.
 */
package com.ixtetro.network.di2;

import com.ixtetro.data.sharing.SharingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<SharingApi> {
  private final Provider<Retrofit> retrofit;

  public ApiServiceFactory(Provider<Retrofit> retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public SharingApi get() {
    return provideApiService(retrofit.get());
  }

  public static ApiServiceFactory create(Provider<Retrofit> retrofit) {
    return new ApiServiceFactory(retrofit);
  }

  public static SharingApi provideApiService(Retrofit retrofit) {
    // If createSharingApi returns null, checkNotNull throws a NullPointerException with this
    // message, so a null SharingApi never reaches callers.
    return Preconditions.checkNotNull(HomeFeedCategoryEntityMapper.createSharingApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
