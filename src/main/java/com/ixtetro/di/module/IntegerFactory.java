/*
 * Supplies the int from AppModule.provideInteger, boxing it to Integer when get() is called; one
 * stateless instance is shared by all create() calls.
 */
package com.ixtetro.di.module;

public final class IntegerFactory implements dagger.internal.Factory<Integer> {
  private static final IntegerFactory INSTANCE = new IntegerFactory();

  public static com.ixtetro.di.module.IntegerFactory create() {
    return INSTANCE;
  }

  public static int provideInteger() {
    return AppModule.provideInteger();
  }

  @Override
  public Integer get() {
    return provideInteger();
  }
}
