/*
 * Produces the ApiService for the graph. Each get call takes a Retrofit from the held provider and
 * passes it to RetrofitModule.provideApiService, and a null result is refused.
 */
package com.ixtetro.ui.main.retrofitservice;

import com.ixtetro.data.main.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceFactoryB implements Factory<ApiService> {
  private final Provider<Retrofit> retrofit;

  public RetrofitServiceFactoryB(Provider<Retrofit> retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public ApiService get() {
    return provideService(retrofit.get());
  }

  public static RetrofitServiceFactoryB create(Provider<Retrofit> retrofit) {
    return new RetrofitServiceFactoryB(retrofit);
  }

  public static ApiService provideService(Retrofit retrofit) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of letting a null ApiService into the graph.
    return Preconditions.checkNotNull(RetrofitModule.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
