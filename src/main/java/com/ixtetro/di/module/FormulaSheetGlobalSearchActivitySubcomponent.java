/*
 * Declares the Dagger-Android injector for FormulaSheetGlobalSearchActivity, plus the nested
 * factory that builds one for each activity instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.formulaSheet.FormulaSheetGlobalSearchActivity;

import dagger.android.AndroidInjector;

public interface FormulaSheetGlobalSearchActivitySubcomponent extends AndroidInjector<FormulaSheetGlobalSearchActivity> {
  interface Factory extends AndroidInjector.Factory<FormulaSheetGlobalSearchActivity> { }
}
