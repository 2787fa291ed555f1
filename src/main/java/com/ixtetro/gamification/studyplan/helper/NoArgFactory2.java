/*
 * Stateless singleton factory whose get() constructs a fresh StudyPlanTracker each time and never
 * reuses an earlier one.
 */
package com.ixtetro.gamification.studyplan.helper;

import dagger.internal.Factory;

public final class NoArgFactory2 implements Factory<StudyPlanTracker> {
  private static final NoArgFactory2 INSTANCE = new NoArgFactory2();

  public static NoArgFactory2 getInstance() {
    return INSTANCE;
  }

  @Override
  public StudyPlanTracker get() {
    return new StudyPlanTracker();
  }
}
