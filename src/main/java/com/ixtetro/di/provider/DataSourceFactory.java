/*
 * Supplies a FeedbackApiService. get() pulls a Retrofit from its provider and passes it to
 * provideService, which calls LikeDisLikeModule.createFeedbackService.
 */
package com.ixtetro.di.provider;

import com.ixtetro.data.feedback.api.FeedbackApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataSourceFactory implements Factory<FeedbackApiService> {
  private final Provider<Retrofit> retrofit;

  public DataSourceFactory(Provider<Retrofit> retrofit) {
    this.retrofit = retrofit;
  }

  public static DataSourceFactory create(Provider<Retrofit> retrofit) {
    return new DataSourceFactory(retrofit);
  }

  /**
   * A null from the module method is rejected with a NullPointerException by
   * Preconditions.checkNotNull.
   */
  public static FeedbackApiService provideService(Retrofit retrofit) {
    return Preconditions.checkNotNull(LikeDisLikeModule.createFeedbackService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FeedbackApiService get() {
    return provideService(retrofit.get());
  }
}
