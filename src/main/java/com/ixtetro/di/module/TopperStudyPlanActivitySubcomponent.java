/*
 * Declares the Dagger-Android injector for TopperStudyPlanActivity, plus the nested factory that
 * builds one per activity.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.topperStudyPlan.TopperStudyPlanActivity;

import dagger.android.AndroidInjector;

public interface TopperStudyPlanActivitySubcomponent extends AndroidInjector<TopperStudyPlanActivity> {
  interface Factory extends AndroidInjector.Factory<TopperStudyPlanActivity> { }
}
