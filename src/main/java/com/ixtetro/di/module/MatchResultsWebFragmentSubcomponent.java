/*
 * Declares the Dagger AndroidInjector for MatchResultsWebFragment, whose nested Factory creates an
 * injector for each given fragment instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.matchquestion.ui.MatchResultsWebFragment;
import dagger.android.AndroidInjector;

public interface MatchResultsWebFragmentSubcomponent extends AndroidInjector<MatchResultsWebFragment> {

  interface Factory extends AndroidInjector.Factory<MatchResultsWebFragment> {

  }
}
