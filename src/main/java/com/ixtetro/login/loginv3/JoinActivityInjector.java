/*
 * Writes an ActionScreenMapper into a JoinActivity's homeRouter field and a ScreenNavigator into
 * its screenNavigator field. Each setter overwrites only its own field.
 */
package com.ixtetro.login.loginv3;

import com.ixtetro.home.mapper.ActionScreenMapper;
import com.ixtetro.screennavigator.ScreenNavigator;

public final class JoinActivityInjector {
  public static void setHomeRouter(JoinActivity instance, ActionScreenMapper homeRouter) {
    instance.homeRouter = homeRouter;
  }

  public static void setScreenNavigator(JoinActivity instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
