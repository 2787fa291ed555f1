/*
 * Declares the Dagger-Android injector for PostDetailActivity and its nested per-activity factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.feed.view.PostDetailActivity;

import dagger.android.AndroidInjector;

public interface PostDetailActivitySubcomponent extends AndroidInjector<PostDetailActivity> {
  interface Factory extends AndroidInjector.Factory<PostDetailActivity> { }
}
