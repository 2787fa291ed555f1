/*
 * Declares the Dagger Android injector for MatchQuestionFragment, created per instance through its
 * nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.matchquestion.ui.MatchQuestionFragment;

public abstract interface MatchQuestionSubcomponent extends dagger.android.AndroidInjector<MatchQuestionFragment> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<MatchQuestionFragment> {
   }
}
