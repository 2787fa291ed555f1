/*
 * Declares the Dagger-Android injector for VipPlanFragment and its nested per-fragment factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.vipplan.ui.VipPlanFragment;

import dagger.android.AndroidInjector;

public interface VipPlanFragmentSubcomponent extends AndroidInjector<VipPlanFragment> {
  interface Factory extends AndroidInjector.Factory<VipPlanFragment> { }
}
