/*
 * Input-free Dagger factory. create() returns the shared INSTANCE, and each get() constructs a new
 * EarnedPointsFeedMapper.
 */
package com.ixtetro.di.service.local;

import dagger.internal.Factory;

public final class ServiceLocalFactory implements Factory<EarnedPointsFeedMapper> {
  private static final ServiceLocalFactory INSTANCE = new ServiceLocalFactory();

  @Override
  public EarnedPointsFeedMapper get() {
    return new EarnedPointsFeedMapper();
  }

  public static ServiceLocalFactory create() {
    return INSTANCE;
  }
}
