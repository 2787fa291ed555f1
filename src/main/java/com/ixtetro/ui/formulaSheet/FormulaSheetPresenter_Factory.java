/*
 * Supplies FormulaSheetPresenter instances for Dagger from three providers: a CompositeDisposable,
 * a FormulaSheetViewModel and the FormulaSheetRepository. Only the references are stored at
 * construction, so creating this factory creates no dependencies. get() resolves all three and
 * builds a new presenter.
 */
package com.ixtetro.ui.formulaSheet;

import com.ixtetro.data.remote.repository.FormulaSheetRepository;
import com.ixtetro.ui.formulaSheet.factory.FormulaSheetViewModel;

public final class FormulaSheetPresenter_Factory implements dagger.internal.Factory<FormulaSheetPresenter> {
  private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final javax.inject.Provider<FormulaSheetViewModel> viewModelProvider;

  private final javax.inject.Provider<FormulaSheetRepository> repositoryProvider;

  public FormulaSheetPresenter_Factory(
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      javax.inject.Provider<FormulaSheetViewModel> viewModelProvider,
      javax.inject.Provider<FormulaSheetRepository> repositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewModelProvider = viewModelProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FormulaSheetPresenter get() {
    // The argument order of disposables, view model, then repository matches the presenter's
    // constructor. Each call yields a distinct presenter, while sharing of the arguments depends
    // on what each provider returns.
    return new FormulaSheetPresenter(
        compositeDisposableProvider.get(), viewModelProvider.get(), repositoryProvider.get());
  }

  public static FormulaSheetPresenter_Factory create(
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      javax.inject.Provider<FormulaSheetViewModel> viewModelProvider,
      javax.inject.Provider<FormulaSheetRepository> repositoryProvider) {
    return new FormulaSheetPresenter_Factory(
        compositeDisposableProvider, viewModelProvider, repositoryProvider);
  }
}
