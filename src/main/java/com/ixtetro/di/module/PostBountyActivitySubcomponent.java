/*
 * Declares the Dagger-Android injector for PostBountyActivity, plus the nested factory that builds
 * one per activity.
 */
package com.ixtetro.di.module;

import com.ixtetro.bounty.postbounty.ui.PostBountyActivity;

import dagger.android.AndroidInjector;

public interface PostBountyActivitySubcomponent extends AndroidInjector<PostBountyActivity> {
  interface Factory extends AndroidInjector.Factory<PostBountyActivity> { }
}
