/*
 * Declares the Dagger AndroidInjector for MatchQuestionDetailFragment, whose nested Factory
 * creates an injector for each given fragment instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.matchquestion.ui.MatchQuestionDetailFragment;
import dagger.android.AndroidInjector;

public interface MatchQuestionDetailFragmentSubcomponent extends AndroidInjector<MatchQuestionDetailFragment> {

  interface Factory extends AndroidInjector.Factory<MatchQuestionDetailFragment> {

  }
}
