/*
 * Creates MicroconceptState with no dependencies. create hands out one shared factory, yet every
 * get() returns a new state object.
 */
package com.ixtetro.ui.course.microconcept.state;

import dagger.internal.Factory;

public final class MicroconceptState_Factory implements Factory<MicroconceptState> {
  private static final MicroconceptState_Factory INSTANCE = new MicroconceptState_Factory();

  @Override
  public MicroconceptState get() {
    return new MicroconceptState();
  }

  public static MicroconceptState_Factory create() {
    return INSTANCE;
  }
}
