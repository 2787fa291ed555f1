/*
 * Declares the Dagger-Android injector for MatchQuestionActivity, plus the nested factory that
 * builds one per activity.
 */
package com.ixtetro.di.module;

import com.ixtetro.matchquestion.ui.MatchQuestionActivity;

import dagger.android.AndroidInjector;

public interface MatchQuestionActivitySubcomponent extends AndroidInjector<MatchQuestionActivity> {
  interface Factory extends AndroidInjector.Factory<MatchQuestionActivity> { }
}
