/*
 * Copies the ViewModel factory argument into FormulaSheetGlobalSearchActivity's field as is; a
 * later call overwrites an earlier one.
 */
package com.ixtetro.ui.formulaSheet;

import androidx.lifecycle.ViewModelProvider;

public final class FormulaSheetGlobalSearchActivity_MembersInjector {

  public static void injectViewModelFactory(
          FormulaSheetGlobalSearchActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
