/*
 * Stores a MainViewEventManager in a HomeRouter's mainViewEventManager field, replacing any
 * earlier value.
 */
package com.ixtetro.home;

import com.ixtetro.MainViewEventManager;

public final class HomeRouterMembersInjector {


  public static void injectRouter(
      HomeRouter instance,
      MainViewEventManager mainViewEventManager) {
    instance.mainViewEventManager = mainViewEventManager;
  }
}
