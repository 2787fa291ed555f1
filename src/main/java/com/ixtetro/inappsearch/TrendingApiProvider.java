/*
 * Supplies an AutoSuggestApi. get() takes a Retrofit from the stored provider and passes it to
 * provideTrendingApi, which builds the API with TypeYourDoubtServices.createTypeYourDoubtService.
 * The static method can also be called directly with a Retrofit, and either way a null result
 * throws NullPointerException.
 */
package com.ixtetro.inappsearch;

import com.ixtetro.data.search.api.AutoSuggestApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class TrendingApiProvider implements Factory<AutoSuggestApi> {
  private final Provider<Retrofit> retrofitProvider;

  public TrendingApiProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AutoSuggestApi get() {
    return provideTrendingApi(retrofitProvider.get());
  }

  public static TrendingApiProvider create(Provider<Retrofit> retrofitProvider) {
    return new TrendingApiProvider(retrofitProvider);
  }

  public static AutoSuggestApi provideTrendingApi(Retrofit retrofit) {
    return Preconditions.checkNotNull(TypeYourDoubtServices.createTypeYourDoubtService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
