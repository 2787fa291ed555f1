/*
 * Declares the Dagger-Android injector for CheatSheetActivity, plus the nested factory that builds
 * one per activity.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.formulaSheet.CheatSheetActivity;

import dagger.android.AndroidInjector;

public interface CheatSheetActivitySubcomponent extends AndroidInjector<CheatSheetActivity> {
  interface Factory extends AndroidInjector.Factory<CheatSheetActivity> { }
}
