/*
 * Declares the Dagger Android injector for LiveClassFragment, created per instance through its
 * nested Factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.liveclass.ui.LiveClassFragment;
import dagger.android.AndroidInjector;

public interface LiveClassFragmentSubcomponent extends AndroidInjector<LiveClassFragment> {

  interface Factory extends AndroidInjector.Factory<LiveClassFragment> {

  }
}
