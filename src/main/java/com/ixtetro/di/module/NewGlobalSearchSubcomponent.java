/*
 * Member injector for NewGlobalSearchScreen, created for a given screen by the nested Builder
 * factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.newglobalsearch.ui.NewGlobalSearchScreen;

import dagger.android.AndroidInjector;

public interface NewGlobalSearchSubcomponent extends AndroidInjector<NewGlobalSearchScreen> {

  interface Builder extends AndroidInjector.Factory<NewGlobalSearchScreen> {}
}
