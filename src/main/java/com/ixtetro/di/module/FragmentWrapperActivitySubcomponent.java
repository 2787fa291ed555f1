/*
 * Declares the Dagger-Android injector for FragmentWrapperActivity, plus the nested factory that
 * builds one per activity.
 */
package com.ixtetro.di.module;

import com.ixtetro.common.FragmentWrapperActivity;

import dagger.android.AndroidInjector;

public interface FragmentWrapperActivitySubcomponent extends AndroidInjector<FragmentWrapperActivity> {
  interface Factory extends AndroidInjector.Factory<FragmentWrapperActivity> { }
}
