/*
 * Dagger factory that builds a FormulaSheetViewModel from an AnalyticsPublisher held behind a
 * Provider.
 */
package com.ixtetro.ui.formulaSheet.factory;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FormulaSheetViewModelFactory implements Factory<FormulaSheetViewModel> {
  private final Provider<AnalyticsPublisher> repositoryProvider;

  public FormulaSheetViewModelFactory(Provider<AnalyticsPublisher> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FormulaSheetViewModel get() {
    // The provider is queried on each call, not at construction, so whether two view models share
    // one publisher depends on how that provider is bound.
    return new FormulaSheetViewModel(repositoryProvider.get());
  }

  public static FormulaSheetViewModelFactory create(Provider<AnalyticsPublisher> repositoryProvider) {
    return new FormulaSheetViewModelFactory(repositoryProvider);
  }
}
