/*
 * Builds AnalyticsPublisher objects from six AnalyticsSink providers, each typed to one event
 * form: pairs of a name with a Bundle, with Attributes, with a BranchEvent or with a b_2, plus
 * StructuredEvent. get() resolves all six and passes them to the publisher constructor in
 * declaration order. Two providers share the exact type AnalyticsSink<Pair<String, Bundle>>, so
 * the compiler cannot catch a swap between them. Only their position in the constructor, in create
 * and in get() keeps them apart.
 */
package com.ixtetro.analytics;

import android.os.Bundle;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtetro.analytics.model.StructuredEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Pair;

public final class AnalyticsFactory implements Factory<AnalyticsPublisher> {
  /**
   * First of the two Bundle-pair sinks; it fills the publisher's first constructor slot.
   */
  private final Provider<AnalyticsSink<Pair<String, Bundle>>> bundleLoggerProvider;

  private final Provider<AnalyticsSink<Pair<String, Attributes>>> ixtelinLoggerProvider;

  /**
   * Second Bundle-pair sink, with the same type as bundleLoggerProvider; it must stay third in
   * every argument list to keep reaching the third publisher parameter.
   */
  private final Provider<AnalyticsSink<Pair<String, Bundle>>> bundleSinkProvider;

  private final Provider<AnalyticsSink<StructuredEvent>> structuredEventLoggerProvider;

  private final Provider<AnalyticsSink<Pair<String, io.branch.referral.util.BranchEvent>>> branchLoggerProvider;

  private final Provider<AnalyticsSink<Pair<String, com.moe.pushlibrary.b_2>>> moengageLoggerProvider;

  public AnalyticsFactory(Provider<AnalyticsSink<Pair<String, Bundle>>> bundleLoggerProvider,
      Provider<AnalyticsSink<Pair<String, Attributes>>> ixtelinLoggerProvider,
      Provider<AnalyticsSink<Pair<String, Bundle>>> bundleSinkProvider,
      Provider<AnalyticsSink<StructuredEvent>> structuredEventLoggerProvider,
      Provider<AnalyticsSink<Pair<String, io.branch.referral.util.BranchEvent>>> branchLoggerProvider,
      Provider<AnalyticsSink<Pair<String, com.moe.pushlibrary.b_2>>> moengageLoggerProvider) {
    this.bundleLoggerProvider = bundleLoggerProvider;
    this.ixtelinLoggerProvider = ixtelinLoggerProvider;
    this.bundleSinkProvider = bundleSinkProvider;
    this.structuredEventLoggerProvider = structuredEventLoggerProvider;
    this.branchLoggerProvider = branchLoggerProvider;
    this.moengageLoggerProvider = moengageLoggerProvider;
  }

  public static AnalyticsFactory create(
      Provider<AnalyticsSink<Pair<String, Bundle>>> bundleLoggerProvider,
      Provider<AnalyticsSink<Pair<String, Attributes>>> ixtelinLoggerProvider,
      Provider<AnalyticsSink<Pair<String, Bundle>>> bundleSinkProvider,
      Provider<AnalyticsSink<StructuredEvent>> structuredEventLoggerProvider,
      Provider<AnalyticsSink<Pair<String, io.branch.referral.util.BranchEvent>>> branchLoggerProvider,
      Provider<AnalyticsSink<Pair<String, com.moe.pushlibrary.b_2>>> moengageLoggerProvider) {
    return new AnalyticsFactory(bundleLoggerProvider, ixtelinLoggerProvider, bundleSinkProvider, structuredEventLoggerProvider, branchLoggerProvider, moengageLoggerProvider);
  }

  /**
   * Each call builds a new AnalyticsPublisher and asks all six providers for a sink at that
   * moment; if any provider throws, no publisher is made.
   */
  @Override
  public AnalyticsPublisher get() {
    return new AnalyticsPublisher(bundleLoggerProvider.get(), ixtelinLoggerProvider.get(), bundleSinkProvider.get(), structuredEventLoggerProvider.get(), branchLoggerProvider.get(), moengageLoggerProvider.get());
  }
}
