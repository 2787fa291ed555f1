/*
 * Stores the Dagger DispatchingAndroidInjector passed in into TopicFeedActivity's androidInjector
 * field, without checking it.
 */
package com.ixtetro.feed.view;

import dagger.android.DispatchingAndroidInjector;

public final class TopicFeedActivityMembersInjector {
  public static void injectAndroidInjector(TopicFeedActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
