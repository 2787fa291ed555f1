/*
 * Declares the Dagger-Android injector for LiveFeedActivity and its nested per-activity factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.feed.view.LiveFeedActivity;

import dagger.android.AndroidInjector;

public interface LiveFeedActivitySubcomponent extends AndroidInjector<LiveFeedActivity> {
  interface Factory extends AndroidInjector.Factory<LiveFeedActivity> { }
}
