/*
 * Dagger factory for ScreenResolver. ScreenResolver needs no constructor arguments, so create()
 * hands back one shared factory, while each get() still returns a new ScreenResolver.
 */
package com.ixtetro.gamification.myActivity;

import dagger.internal.Factory;

public final class MyActivityFactory implements Factory<ScreenResolver> {
  private static final MyActivityFactory INSTANCE = new MyActivityFactory();

  @Override
  public ScreenResolver get() {
    return new ScreenResolver();
  }

  public static MyActivityFactory create() {
    return INSTANCE;
  }
}
