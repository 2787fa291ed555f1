/*
 * Declares the Dagger-Android injector for TopicBoosterGameActivity, plus the nested factory that
 * builds one per activity.
 */
package com.ixtetro.di.module;

import com.ixtetro.topicboostergame.ui.TopicBoosterGameActivity;

import dagger.android.AndroidInjector;

public interface TopicBoosterGameActivitySubcomponent extends AndroidInjector<TopicBoosterGameActivity> {
  interface Factory extends AndroidInjector.Factory<TopicBoosterGameActivity> { }
}
