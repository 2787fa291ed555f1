/*
 * Hands out a new SelectionViewModel on each get() call. It uses one shared, stateless factory
 * instance that is reached through getInstance().
 */
package com.ixtetro.liveclass.ui.di;

import dagger.internal.Factory;

public final class StateViewModelFactoryProvider implements Factory<SelectionViewModel> {
  private static final StateViewModelFactoryProvider INSTANCE = new StateViewModelFactoryProvider();

  public static StateViewModelFactoryProvider getInstance() {
    return INSTANCE;
  }

  @Override
  public SelectionViewModel get() {
    return new SelectionViewModel();
  }
}
