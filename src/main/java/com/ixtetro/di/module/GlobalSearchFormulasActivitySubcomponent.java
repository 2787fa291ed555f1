/*
 * Declares the Dagger AndroidInjector for GlobalSearchFormulasActivity, whose nested Factory
 * creates an injector for each given activity instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.formulaSheet.GlobalSearchFormulasActivity;
import dagger.android.AndroidInjector;

public interface GlobalSearchFormulasActivitySubcomponent extends AndroidInjector<GlobalSearchFormulasActivity> {

  interface Factory extends AndroidInjector.Factory<GlobalSearchFormulasActivity> {

  }
}
