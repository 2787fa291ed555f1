/*
 * Supplies a brand-new NoDataViewHolder on every get() call. The factory itself is one shared,
 * stateless instance returned by getInstance().
 */
package com.ixtetro.liveclass.ui.di;

import dagger.internal.Factory;

public final class LiveClassFragmentFactoryProvider implements Factory<NoDataViewHolder> {
  private static final LiveClassFragmentFactoryProvider INSTANCE = new LiveClassFragmentFactoryProvider();

  public static LiveClassFragmentFactoryProvider getInstance() {
    return INSTANCE;
  }

  @Override
  public NoDataViewHolder get() {
    return new NoDataViewHolder();
  }
}
