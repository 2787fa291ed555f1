/*
 * Singleton factory with no dependencies; its get() returns a new StudyPlanMapper on every call.
 */
package com.ixtetro.gamification.studyplan.helper;

import dagger.internal.Factory;

public final class NoArgFactory implements Factory<StudyPlanMapper> {
  private static final NoArgFactory INSTANCE = new NoArgFactory();

  public static NoArgFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public StudyPlanMapper get() {
    return new StudyPlanMapper();
  }
}
