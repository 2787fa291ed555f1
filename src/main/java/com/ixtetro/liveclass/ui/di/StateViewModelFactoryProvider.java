package com.ixtetro.liveclass.ui.di;

import d.a.c_2;

/**
 * Stateless provider shared through one static instance; each get call returns a new
 * SelectionViewModel, so nothing is cached between callers.
 */
public final class StateViewModelFactoryProvider implements c_2<SelectionViewModel> {
  private static final StateViewModelFactoryProvider INSTANCE = new StateViewModelFactoryProvider();

  public static StateViewModelFactoryProvider getInstance() {
    return INSTANCE;
  }

  @Override
  public SelectionViewModel get() {
    return new SelectionViewModel();
  }
}
