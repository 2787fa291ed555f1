/*
 * Declares the Dagger AndroidInjector for LiveClassPageFragment, with a nested Factory creating
 * one per fragment instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.liveclass.ui.di.LiveClassPageFragment;
import dagger.android.AndroidInjector;

public interface LiveClassPageFragmentSubcomponent extends AndroidInjector<LiveClassPageFragment> {

  interface Factory extends AndroidInjector.Factory<LiveClassPageFragment> {

  }
}
