/*
 * Stores the given ViewModel factory in CheatSheetFormulaListActivity's field, replacing any
 * earlier value without a null check.
 */
package com.ixtetro.ui.formulaSheet;

import androidx.lifecycle.ViewModelProvider;

public final class CheatSheetFormulaListActivity_MembersInjector {

  public static void injectViewModelFactory(
          CheatSheetFormulaListActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
