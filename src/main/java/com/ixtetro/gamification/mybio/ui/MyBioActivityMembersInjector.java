/*
 * Assigns a DispatchingAndroidInjector<Object> to a MyBioActivity's androidInjector field,
 * replacing any earlier value.
 */
package com.ixtetro.gamification.mybio.ui;

import dagger.android.DispatchingAndroidInjector;

public final class MyBioActivityMembersInjector {


  public static void injectAndroidInjector(
      MyBioActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
