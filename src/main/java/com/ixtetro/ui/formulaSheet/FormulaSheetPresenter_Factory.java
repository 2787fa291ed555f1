package com.ixtetro.ui.formulaSheet;

import com.ixtetro.data.remote.repository.FormulaSheetRepository;
import com.ixtetro.ui.formulaSheet.factory.FormulaSheetViewModel;

/**
 * Builds a new FormulaSheetPresenter per get call; every dependency is fetched from its provider
 * at that time.
 */
public final class FormulaSheetPresenter_Factory implements d.a.c_2<FormulaSheetPresenter> {
  private final f.a.a<e.b.c0.b_2> compositeDisposableProvider;

  private final f.a.a<FormulaSheetViewModel> viewModelProvider;

  private final f.a.a<FormulaSheetRepository> repositoryProvider;

  public FormulaSheetPresenter_Factory(
      f.a.a<e.b.c0.b_2> compositeDisposableProvider,
      f.a.a<FormulaSheetViewModel> viewModelProvider,
      f.a.a<FormulaSheetRepository> repositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewModelProvider = viewModelProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FormulaSheetPresenter get() {
    // Argument order follows the constructor: disposables, view model, then repository.
    return new FormulaSheetPresenter(
        compositeDisposableProvider.get(), viewModelProvider.get(), repositoryProvider.get());
  }

  public static FormulaSheetPresenter_Factory create(
      f.a.a<e.b.c0.b_2> compositeDisposableProvider,
      f.a.a<FormulaSheetViewModel> viewModelProvider,
      f.a.a<FormulaSheetRepository> repositoryProvider) {
    return new FormulaSheetPresenter_Factory(
        compositeDisposableProvider, viewModelProvider, repositoryProvider);
  }
}
