/*
 * Declares the Dagger-Android injector for MatchQuestionFragment, plus the nested factory that
 * builds one per fragment.
 */
package com.ixtetro.di.module;

import com.ixtetro.matchquestion.ui.MatchQuestionFragment;
import dagger.android.AndroidInjector;

public interface MatchQuestionFragmentSubcomponent extends AndroidInjector<MatchQuestionFragment> {

  interface Factory extends AndroidInjector.Factory<MatchQuestionFragment> {

  }
}
