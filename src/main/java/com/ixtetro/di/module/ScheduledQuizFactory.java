/*
 * Supplies the ScheduledQuizDataSource by passing a Retrofit from the provider to
 * ScheduledQuizModule.provideScheduledQuiz, failing with NullPointerException if that returns
 * null.
 */
package com.ixtetro.di.module;

import com.ixtetro.scheduledquiz.data.remote.network.service.ScheduledQuizDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ScheduledQuizFactory implements Factory<ScheduledQuizDataSource> {
  private final Provider<Retrofit> provider;

  public ScheduledQuizFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static ScheduledQuizFactory create(Provider<Retrofit> provider) {
    return new ScheduledQuizFactory(provider);
  }

  /**
   * Callable statically when a Retrofit is already at hand.
   */
  public static ScheduledQuizDataSource provideScheduledQuiz(Retrofit retrofit) {
    return Preconditions.checkNotNull(ScheduledQuizModule.provideScheduledQuiz(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ScheduledQuizDataSource get() {
    // No caching here: every call fetches a Retrofit and invokes the module method again.
    return provideScheduledQuiz(provider.get());
  }
}
