/*
 * Stateless singleton factory for StudyPlanNavigator; every get() call returns a newly constructed
 * navigator rather than a shared one.
 */
package com.ixtetro.gamification.studyplan.helper;

import dagger.internal.Factory;

public final class SimpleFactory implements Factory<StudyPlanNavigator> {
  private static final SimpleFactory INSTANCE = new SimpleFactory();

  public static SimpleFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public StudyPlanNavigator get() {
    return new StudyPlanNavigator();
  }
}
