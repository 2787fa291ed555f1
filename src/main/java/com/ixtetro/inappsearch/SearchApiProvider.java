/*
 * Supplies a GlobalSearchApi to a Dagger graph. get() takes a Retrofit from the held provider and
 * hands it to provideSearchApi, which builds the API with
 * InAppSearchServices.createInAppSearchApi. The constructor and create() only store the provider,
 * so no Retrofit is requested until get() runs.
 */
package com.ixtetro.inappsearch;

import com.ixtetro.data.search.api.GlobalSearchApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SearchApiProvider implements Factory<GlobalSearchApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SearchApiProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GlobalSearchApi get() {
    return provideSearchApi(retrofitProvider.get());
  }

  public static SearchApiProvider create(Provider<Retrofit> retrofitProvider) {
    return new SearchApiProvider(retrofitProvider);
  }

  public static GlobalSearchApi provideSearchApi(Retrofit retrofit) {
    // A null result from the service call throws NullPointerException with this message and is
    // never injected.
    return Preconditions.checkNotNull(InAppSearchServices.createInAppSearchApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
