/*
 * Declares the Dagger Android injector for BountyFeedFragment, created through its nested Builder,
 * an AndroidInjector.Factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.bounty.bountyfeed.ui.BountyFeedFragment;

public abstract interface BountyFeedSubcomponent extends dagger.android.AndroidInjector<BountyFeedFragment> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<BountyFeedFragment> {
   }
}
