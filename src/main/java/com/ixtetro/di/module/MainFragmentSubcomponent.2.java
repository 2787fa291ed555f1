package com.ixtetro.di.module;

import com.ixtetro.ui.main.MainFragment;
import dagger.android.AndroidInjector;

/**
 * Injects the fields of MainFragment through its own subcomponent.
 */
public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {

  interface Factory extends AndroidInjector.Factory<MainFragment> {

  }
}
