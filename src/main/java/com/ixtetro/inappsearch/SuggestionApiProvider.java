/*
 * Supplies a SearchSuggestionApi for injection. get() fetches a Retrofit from the stored provider
 * and passes it to provideSuggestionApi, which builds the API with
 * InAppSearchServices.createInAppSearchService. If that call returns null, checkNotNull throws a
 * NullPointerException with the message shown, so null is never injected.
 */
package com.ixtetro.inappsearch;

import com.ixtetro.data.search.api.SearchSuggestionApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SuggestionApiProvider implements Factory<SearchSuggestionApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SuggestionApiProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchSuggestionApi get() {
    return provideSuggestionApi(retrofitProvider.get());
  }

  public static SuggestionApiProvider create(Provider<Retrofit> retrofitProvider) {
    return new SuggestionApiProvider(retrofitProvider);
  }

  public static SearchSuggestionApi provideSuggestionApi(Retrofit retrofit) {
    return Preconditions.checkNotNull(InAppSearchServices.createInAppSearchService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
