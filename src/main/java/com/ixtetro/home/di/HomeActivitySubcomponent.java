/*
 * Member injector for GridOtherListBottomSheet, not an activity; the nested Builder factory
 * creates it.
 */
package com.ixtetro.home.di;

import com.ixtetro.home.GridOtherListBottomSheet;

import dagger.android.AndroidInjector;

public interface HomeActivitySubcomponent extends AndroidInjector<GridOtherListBottomSheet> {
  interface Builder extends AndroidInjector.Factory<GridOtherListBottomSheet> {}
}
