/*
 * Builds the analytics sink that accepts pairs of a String and Attributes, for Dagger. get
 * resolves a Context and the AppPreferences, in that order, from the held providers. It passes
 * them to AppModule.provideIxtelinEvent through the static proxy. The factory keeps only its two
 * providers, so every get call runs the module method again rather than returning a stored sink.
 */
package com.ixtetro.di.module;

import android.content.Context;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtetro.analytics.AnalyticsSink;
import com.ixtetro.data.promotional.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.Pair;

public final class IxtelinEventProvider implements Factory<AnalyticsSink<Pair<String, Attributes>>> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> dataManagerProvider;

  public IxtelinEventProvider(Provider<Context> contextProvider,
      Provider<AppPreferences> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AnalyticsSink<Pair<String, Attributes>> get() {
    return proxyProvideIxtelinEvent(contextProvider.get(), dataManagerProvider.get());
  }

  public static IxtelinEventProvider create(Provider<Context> contextProvider,
      Provider<AppPreferences> dataManagerProvider) {
    return new IxtelinEventProvider(contextProvider, dataManagerProvider);
  }

  public static AnalyticsSink<Pair<String, Attributes>> proxyProvideIxtelinEvent(
      Context context, AppPreferences dataManager) {
    // Rejects a null sink from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        AppModule.provideIxtelinEvent(context, dataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
