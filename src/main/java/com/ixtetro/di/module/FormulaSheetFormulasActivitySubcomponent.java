/*
 * Declares the Dagger-Android injector for FormulaSheetFormulasActivity, plus the nested factory
 * that builds one per activity.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.formulaSheet.FormulaSheetFormulasActivity;

import dagger.android.AndroidInjector;

public interface FormulaSheetFormulasActivitySubcomponent extends AndroidInjector<FormulaSheetFormulasActivity> {
  interface Factory extends AndroidInjector.Factory<FormulaSheetFormulasActivity> { }
}
