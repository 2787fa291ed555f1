/*
 * Declares the Dagger AndroidInjector for InAppSearchFragment, with a nested Factory creating one
 * per fragment instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.newglobalsearch.ui.InAppSearchFragment;
import dagger.android.AndroidInjector;

public interface InAppSearchFragmentSubcomponent extends AndroidInjector<InAppSearchFragment> {

  interface Factory extends AndroidInjector.Factory<InAppSearchFragment> {

  }
}
