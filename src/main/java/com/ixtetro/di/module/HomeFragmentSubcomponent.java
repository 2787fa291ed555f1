/*
 * Declares the Dagger-Android injector for TopicBoosterQuestionFragment, plus the nested factory
 * that builds one per fragment.
 */
package com.ixtetro.di.module;

import com.ixtetro.home.TopicBoosterQuestionFragment;

import dagger.android.AndroidInjector;

public interface HomeFragmentSubcomponent extends AndroidInjector<TopicBoosterQuestionFragment> {
  interface Factory extends AndroidInjector.Factory<TopicBoosterQuestionFragment> { }
}
