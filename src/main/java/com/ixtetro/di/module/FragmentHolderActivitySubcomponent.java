/*
 * Declares the Dagger-Android injector for FragmentHolderActivity, plus the nested factory that
 * builds one per activity.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.FragmentHolderActivity;

import dagger.android.AndroidInjector;

public interface FragmentHolderActivitySubcomponent extends AndroidInjector<FragmentHolderActivity> {
  interface Factory extends AndroidInjector.Factory<FragmentHolderActivity> { }
}
