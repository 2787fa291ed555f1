/*
 * Member-injection subcomponent for MatchQuestionScreen with no modules of its own.
 */
package com.ixtetro.di.module;

import com.ixtetro.matchquestion.ui.MatchQuestionScreen;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MatchQuestionScreenSubcomponent extends AndroidInjector<MatchQuestionScreen> {
    /**
     * Creates the injector from the screen.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MatchQuestionScreen> {
    }
}
