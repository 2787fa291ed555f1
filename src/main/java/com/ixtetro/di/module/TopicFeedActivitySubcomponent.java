/*
 * Declares the Dagger-Android injector for TopicFeedActivity and its nested per-activity factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.feed.view.TopicFeedActivity;

import dagger.android.AndroidInjector;

public interface TopicFeedActivitySubcomponent extends AndroidInjector<TopicFeedActivity> {
  interface Factory extends AndroidInjector.Factory<TopicFeedActivity> { }
}
