/*
 * Bundles a StudyPlanTracker, StudyPlanMapper and StudyPlanNavigator into one
 * StudyPlanDependencies object. Each get() resolves all three providers and builds a new bundle.
 * The pieces are shared between bundles only if their own bindings return shared instances.
 */
package com.ixtetro.gamification.studyplan.helper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompositeFactory implements Factory<StudyPlanDependencies> {
  private final Provider<StudyPlanTracker> studyPlanTracker;

  private final Provider<StudyPlanMapper> studyPlanMapper;

  private final Provider<StudyPlanNavigator> studyPlanNavigator;

  public CompositeFactory(Provider<StudyPlanTracker> studyPlanTracker,
      Provider<StudyPlanMapper> studyPlanMapper, Provider<StudyPlanNavigator> studyPlanNavigator) {
    this.studyPlanTracker = studyPlanTracker;
    this.studyPlanMapper = studyPlanMapper;
    this.studyPlanNavigator = studyPlanNavigator;
  }

  @Override
  public StudyPlanDependencies get() {
    // The argument order of tracker, mapper, navigator must match the StudyPlanDependencies
    // constructor.
    return new StudyPlanDependencies(studyPlanTracker.get(), studyPlanMapper.get(), studyPlanNavigator.get());
  }

  public static CompositeFactory create(Provider<StudyPlanTracker> studyPlanTracker,
      Provider<StudyPlanMapper> studyPlanMapper, Provider<StudyPlanNavigator> studyPlanNavigator) {
    return new CompositeFactory(studyPlanTracker, studyPlanMapper, studyPlanNavigator);
  }
}
