/*
 * Subcomponent that member-injects a QuestionAskedHistoryActivity, with no modules of its own.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.questionAskedHistory.QuestionAskedHistoryActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface QuestionAskedHistoryActivitySubcomponent extends AndroidInjector<QuestionAskedHistoryActivity> {
    /**
     * Factory creating the injector from one activity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuestionAskedHistoryActivity> {
    }
}
