/*
 * Declares the Dagger Android injector for FormulaSheetChapterActivity, created per instance
 * through its nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.formulaSheet.FormulaSheetChapterActivity;

public abstract interface FormulaSheetChapterActivitySubcomponent extends dagger.android.AndroidInjector<FormulaSheetChapterActivity> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<FormulaSheetChapterActivity> {
   }
}
