/*
 * Member-injection subcomponent for QuizNotificationActivity; its empty annotation declares no
 * modules.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.quiz.QuizNotificationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface QuizNotificationActivitySubcomponent extends AndroidInjector<QuizNotificationActivity> {
    /**
     * Builds the injector for one activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuizNotificationActivity> {
    }
}
