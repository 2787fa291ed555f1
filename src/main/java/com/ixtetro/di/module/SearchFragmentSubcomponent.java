/*
 * Declares the Dagger-Android injector for TopicBoosterFragment, plus the nested factory that
 * builds one per fragment.
 */
package com.ixtetro.di.module;

import com.ixtetro.topicbooster.TopicBoosterFragment;

import dagger.android.AndroidInjector;

public interface SearchFragmentSubcomponent extends AndroidInjector<TopicBoosterFragment> {
  interface Factory extends AndroidInjector.Factory<TopicBoosterFragment> { }
}
