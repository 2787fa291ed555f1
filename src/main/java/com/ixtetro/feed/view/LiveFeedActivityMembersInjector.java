/*
 * Stores the Dagger DispatchingAndroidInjector passed in into LiveFeedActivity's
 * dispatchingAndroidInjector field, without checking it.
 */
package com.ixtetro.feed.view;

import dagger.android.DispatchingAndroidInjector;

public final class LiveFeedActivityMembersInjector {
  public static void injectAndroidInjector(LiveFeedActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.dispatchingAndroidInjector = androidInjector;
  }
}
