/*
 * Declares the Dagger-Android injector for LiveClassEndFragment, plus the nested factory that
 * builds one per fragment.
 */
package com.ixtetro.di.module;

import com.ixtetro.liveclass.ui.LiveClassEndFragment;

import dagger.android.AndroidInjector;

public interface LiveClassEndFragmentSubcomponent extends AndroidInjector<LiveClassEndFragment> {
  interface Factory extends AndroidInjector.Factory<LiveClassEndFragment> { }
}
