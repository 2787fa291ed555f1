/*
 * Builds a ViewItemModel from six providers: a CompositeDisposable, the GetUserProfile interactor,
 * a StudyPlanDependencies bundle, a StudyPlanTracker, a SettingEventManager and SettingAnalytics.
 * Nothing is resolved until get(), which calls each provider once and passes the results straight
 * to the view model constructor. The static create method is a shortcut for the constructor.
 */
package com.ixtetro.gamification.studyplan.viewmodel;

import com.ixtetro.domain.gamification.userProfile.interactor.GetUserProfile;
import com.ixtetro.gamification.analytics.SettingAnalytics;
import com.ixtetro.di.analytics.SettingEventManager;
import com.ixtetro.gamification.studyplan.helper.StudyPlanDependencies;
import com.ixtetro.gamification.studyplan.helper.StudyPlanTracker;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<ViewItemModel> {
  private final Provider<CompositeDisposable> compositeDisposable;

  private final Provider<GetUserProfile> getUserProfile;

  private final Provider<StudyPlanDependencies> studyPlanDependencies;

  /**
   * This tracker comes from its own provider, separate from the one inside StudyPlanDependencies.
   * Unless the tracker binding returns a shared instance, the view model and the bundle hold
   * different trackers.
   */
  private final Provider<StudyPlanTracker> studyPlanTracker;

  private final Provider<SettingEventManager> settingEventManager;

  private final Provider<SettingAnalytics> settingAnalytics;

  public ViewModelFactory(Provider<CompositeDisposable> compositeDisposable,
      Provider<GetUserProfile> getUserProfile, Provider<StudyPlanDependencies> studyPlanDependencies,
      Provider<StudyPlanTracker> studyPlanTracker, Provider<SettingEventManager> settingEventManager,
      Provider<SettingAnalytics> settingAnalytics) {
    this.compositeDisposable = compositeDisposable;
    this.getUserProfile = getUserProfile;
    this.studyPlanDependencies = studyPlanDependencies;
    this.studyPlanTracker = studyPlanTracker;
    this.settingEventManager = settingEventManager;
    this.settingAnalytics = settingAnalytics;
  }

  @Override
  public ViewItemModel get() {
    // The argument order must match ViewItemModel's constructor. Each call produces a separate
    // view model with freshly resolved dependencies, and a provider that throws stops creation
    // before the view model exists.
    return new ViewItemModel(compositeDisposable.get(), getUserProfile.get(), studyPlanDependencies.get(), studyPlanTracker.get(), settingEventManager.get(), settingAnalytics.get());
  }

  public static ViewModelFactory create(Provider<CompositeDisposable> compositeDisposable,
      Provider<GetUserProfile> getUserProfile, Provider<StudyPlanDependencies> studyPlanDependencies,
      Provider<StudyPlanTracker> studyPlanTracker, Provider<SettingEventManager> settingEventManager,
      Provider<SettingAnalytics> settingAnalytics) {
    return new ViewModelFactory(compositeDisposable, getUserProfile, studyPlanDependencies, studyPlanTracker, settingEventManager, settingAnalytics);
  }
}
