/*
 * Writes the supplied ViewModel factory to FormulaSheetFormulasActivity's field; nothing is
 * created or checked here, only assigned.
 */
package com.ixtetro.ui.formulaSheet;

import androidx.lifecycle.ViewModelProvider;

public final class FormulaSheetFormulasActivity_MembersInjector {

  public static void injectViewModelFactory(
          FormulaSheetFormulasActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
