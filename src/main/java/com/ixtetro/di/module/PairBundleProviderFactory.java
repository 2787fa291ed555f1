/*
 * Dagger factory producing an AnalyticsSink of kotlin.Pair<String, Bundle>. Its get method
 * resolves a Context and an AppPreferences from their providers and passes both to the static
 * provideResultProvider. That method delegates to AppModule.provideResultProvider and refuses a
 * null result.
 */
package com.ixtetro.di.module;

import android.content.Context;
import android.os.Bundle;

import com.ixtetro.analytics.AnalyticsSink;
import com.ixtetro.data.promotional.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PairBundleProviderFactory implements Factory<AnalyticsSink<kotlin.Pair<String, Bundle>>> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> repositoryProvider;

  public PairBundleProviderFactory(Provider<Context> contextProvider,
      Provider<AppPreferences> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static PairBundleProviderFactory create(Provider<Context> contextProvider,
      Provider<AppPreferences> repositoryProvider) {
    return new PairBundleProviderFactory(contextProvider, repositoryProvider);
  }

  public static AnalyticsSink<kotlin.Pair<String, Bundle>> provideResultProvider(Context context,
      AppPreferences repository) {
    // A null from AppModule makes checkNotNull throw a NullPointerException with this message
    // rather than handing null to the caller.
    return Preconditions.checkNotNull(AppModule.provideResultProvider(context, repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AnalyticsSink<kotlin.Pair<String, android.os.Bundle>> get() {
    // Both dependencies are fetched at call time, context first, so each get() uses whatever the
    // two providers return at that moment.
    return provideResultProvider(contextProvider.get(), repositoryProvider.get());
  }
}
