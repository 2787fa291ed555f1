package com.ixtetro.bounty.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Produces a new BountyViewModelBase per get(), fed only by the scheduler-typed dependency.
 */
public final class BountyViewModelFactory implements Factory<BountyViewModelBase> {
  private final Provider<e.b.c0.b_2> schedulerProvider;

  public BountyViewModelFactory(Provider<e.b.c0.b_2> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BountyViewModelBase get() {
    return new BountyViewModelBase(schedulerProvider.get());
  }

  public static BountyViewModelFactory create(Provider<e.b.c0.b_2> schedulerProvider) {
    return new BountyViewModelFactory(schedulerProvider);
  }
}
