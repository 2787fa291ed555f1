/*
 * Member injector for BountyFeedActivity; Dagger obtains it through the nested Builder, an
 * AndroidInjector.Factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.bounty.bountyfeed.ui.BountyFeedActivity;

import dagger.android.AndroidInjector;

public interface BountyFeedActivitySubcomponent extends AndroidInjector<BountyFeedActivity> {

  interface Builder extends AndroidInjector.Factory<BountyFeedActivity> {}

}
