/*
 * Declares the Dagger Android injector for BountyVideoActivity, created per instance through its
 * nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.bounty.bountyvideo.BountyVideoActivity;

public abstract interface BountyVideoActivitySubcomponent extends dagger.android.AndroidInjector<BountyVideoActivity> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<BountyVideoActivity> {
   }
}
