/*
 * AndroidInjector subcomponent that fills the injected members of a MatchQuestionResultScreen.
 */
package com.ixtetro.di.module;

import com.ixtetro.matchquestion.ui.MatchQuestionResultScreen;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MatchQuestionResultScreenSubcomponent extends AndroidInjector<MatchQuestionResultScreen> {
    /**
     * Factory whose create takes the screen instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MatchQuestionResultScreen> {
    }
}
