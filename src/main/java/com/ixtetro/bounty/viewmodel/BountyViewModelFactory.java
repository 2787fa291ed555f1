/*
 * Builds a BountyViewModelBase whose only dependency is a CompositeDisposable. get() pulls a value
 * from the stored provider and creates a new view model per call, and create is a static shorthand
 * for the constructor.
 */
package com.ixtetro.bounty.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BountyViewModelFactory implements Factory<BountyViewModelBase> {
  private final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  public BountyViewModelFactory(Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BountyViewModelBase get() {
    return new BountyViewModelBase(schedulerProvider.get());
  }

  public static BountyViewModelFactory create(Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    return new BountyViewModelFactory(schedulerProvider);
  }
}
