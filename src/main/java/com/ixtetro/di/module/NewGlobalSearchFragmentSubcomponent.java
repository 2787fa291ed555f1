/*
 * Declares the Dagger AndroidInjector for NewGlobalSearchFragment, whose nested Factory creates an
 * injector for each given fragment instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.newglobalsearch.ui.NewGlobalSearchFragment;
import dagger.android.AndroidInjector;

public interface NewGlobalSearchFragmentSubcomponent extends AndroidInjector<NewGlobalSearchFragment> {

  interface Factory extends AndroidInjector.Factory<NewGlobalSearchFragment> {

  }
}
