/*
 * Declares the Dagger-Android injector for CheatSheetFormulaListActivity, plus the nested factory
 * that builds one for each activity instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.formulaSheet.CheatSheetFormulaListActivity;

import dagger.android.AndroidInjector;

public interface CheatSheetFormulaListActivitySubcomponent extends AndroidInjector<CheatSheetFormulaListActivity> {
  interface Factory extends AndroidInjector.Factory<CheatSheetFormulaListActivity> { }
}
