/*
 * Declares the Dagger AndroidInjector for MatchResultFragment, with a nested Factory creating one
 * per fragment instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.matchquestion.ui.MatchResultFragment;
import dagger.android.AndroidInjector;

public interface MatchResultFragmentSubcomponent extends AndroidInjector<MatchResultFragment> {

  interface Factory extends AndroidInjector.Factory<MatchResultFragment> {

  }
}
