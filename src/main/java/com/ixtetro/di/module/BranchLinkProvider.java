/*
 * Builds the analytics sink that accepts pairs of a String and a Branch event, for Dagger. get
 * resolves a Context, the AppPreferences and a String from the three held providers, in that
 * order. It passes them to AppModule.provideBranchLink through the static proxy, which rejects a
 * null result. The factory holds only its providers and never the built sink, so every get call
 * runs the module method again.
 */
package com.ixtetro.di.module;

import android.content.Context;

import com.ixtetro.analytics.AnalyticsSink;
import com.ixtetro.data.promotional.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.Pair;

public final class BranchLinkProvider implements Factory<AnalyticsSink<Pair<String, io.branch.referral.util.BranchEvent>>> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> dataManagerProvider;

  private final Provider<String> stringProvider;

  public BranchLinkProvider(Provider<Context> contextProvider,
      Provider<AppPreferences> dataManagerProvider, Provider<String> stringProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public AnalyticsSink<Pair<String, io.branch.referral.util.BranchEvent>> get() {
    return proxyProvideBranchLink(contextProvider.get(), dataManagerProvider.get(), stringProvider.get());
  }

  public static BranchLinkProvider create(Provider<Context> contextProvider,
      Provider<AppPreferences> dataManagerProvider, Provider<String> stringProvider) {
    return new BranchLinkProvider(contextProvider, dataManagerProvider, stringProvider);
  }

  public static AnalyticsSink<Pair<String, io.branch.referral.util.BranchEvent>> proxyProvideBranchLink(
      Context context, AppPreferences dataManager, String defaultString) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        AppModule.provideBranchLink(context, dataManager, defaultString), "Cannot return null from a non-@Nullable @Provides method");
  }
}
