/*
 * Declares the Dagger AndroidInjector for StoryDetailActivity, with a nested Factory creating one
 * per activity instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.liveclass.ui.StoryDetailActivity;
import dagger.android.AndroidInjector;

public interface StoryDetailActivitySubcomponent extends AndroidInjector<StoryDetailActivity> {

  interface Factory extends AndroidInjector.Factory<StoryDetailActivity> {

  }
}
