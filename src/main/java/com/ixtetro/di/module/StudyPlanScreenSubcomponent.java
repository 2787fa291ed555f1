/*
 * AndroidInjector subcomponent filling the injected members of a StudyPlanScreen.
 */
package com.ixtetro.di.module;

import com.ixtetro.gamification.studyplan.ui.StudyPlanScreen;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface StudyPlanScreenSubcomponent extends AndroidInjector<StudyPlanScreen> {
    /**
     * create receives the screen instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StudyPlanScreen> {
    }
}
