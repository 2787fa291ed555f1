/*
 * Declares the Dagger-Android injector for LiveClassDetailFragment, plus the nested factory that
 * builds one per fragment.
 */
package com.ixtetro.di.module;

import com.ixtetro.liveclass.ui.LiveClassDetailFragment;

import dagger.android.AndroidInjector;

public interface LiveClassDetailFragmentSubcomponent extends AndroidInjector<LiveClassDetailFragment> {
  interface Factory extends AndroidInjector.Factory<LiveClassDetailFragment> { }
}
