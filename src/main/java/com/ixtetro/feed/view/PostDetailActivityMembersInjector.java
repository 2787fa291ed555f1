/*
 * Sets PostDetailActivity's appPreferences and androidInjector fields, the latter holding a Dagger
 * DispatchingAndroidInjector. Each method is a single unchecked assignment, so call order does not
 * matter.
 */
package com.ixtetro.feed.view;

import dagger.android.DispatchingAndroidInjector;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class PostDetailActivityMembersInjector {
  public static void injectAppPreferences(PostDetailActivity instance,
      AnalyticsPublisher appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAndroidInjector(PostDetailActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
