/*
 * AndroidInjector subcomponent that fills the injected members of a QuizFallbackActivity.
 */
package com.ixtetro.di.module;

import com.ixtetro.fallbackquiz.ui.QuizFallbackActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface QuizFallbackActivitySubcomponent extends AndroidInjector<QuizFallbackActivity> {
    /**
     * create receives the activity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuizFallbackActivity> {
    }
}
