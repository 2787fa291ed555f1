/*
 * Declares the Dagger-Android injector for FormulaSheetTopicActivity, plus the nested factory that
 * builds one per activity.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.formulaSheet.FormulaSheetTopicActivity;

import dagger.android.AndroidInjector;

public interface FormulaSheetTopicActivitySubcomponent extends AndroidInjector<FormulaSheetTopicActivity> {
  interface Factory extends AndroidInjector.Factory<FormulaSheetTopicActivity> { }
}
