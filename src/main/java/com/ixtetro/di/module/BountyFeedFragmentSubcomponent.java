/*
 * Declares the Dagger-Android injector for BountyInfoFragment, plus the nested factory that builds
 * one per fragment.
 */
package com.ixtetro.di.module;

import com.ixtetro.bounty.bountyfeed.ui.BountyInfoFragment;

import dagger.android.AndroidInjector;

public interface BountyFeedFragmentSubcomponent extends AndroidInjector<BountyInfoFragment> {
  interface Factory extends AndroidInjector.Factory<BountyInfoFragment> { }
}
