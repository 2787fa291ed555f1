/*
 * Member injector for BountyQNAActivity, created for each instance through the nested Builder
 * factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.bounty.bountyqna.ui.BountyQNAActivity;

import dagger.android.AndroidInjector;

public interface BountyQNAActivitySubcomponent extends AndroidInjector<BountyQNAActivity> {

  interface Builder extends AndroidInjector.Factory<BountyQNAActivity> {}

}
