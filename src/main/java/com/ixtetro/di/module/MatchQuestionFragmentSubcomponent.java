package com.ixtetro.di.module;

import com.ixtetro.matchquestion.ui.BountyPostInfoDialog;

import dagger.android.AndroidInjector;

/**
 * The name says MatchQuestionFragment, but the injected type is BountyPostInfoDialog, as declared
 * here.
 */
public interface MatchQuestionFragmentSubcomponent extends AndroidInjector<BountyPostInfoDialog> {
  interface Factory extends AndroidInjector.Factory<BountyPostInfoDialog> { }
}
