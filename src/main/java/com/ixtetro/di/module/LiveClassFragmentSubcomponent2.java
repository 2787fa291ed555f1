/*
 * Declares the Dagger-Android injector for LiveClassFragment and its nested per-fragment factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.liveclass.ui.LiveClassFragment;

import dagger.android.AndroidInjector;

public interface LiveClassFragmentSubcomponent2 extends AndroidInjector<LiveClassFragment> {
  interface Factory extends AndroidInjector.Factory<LiveClassFragment> { }
}
