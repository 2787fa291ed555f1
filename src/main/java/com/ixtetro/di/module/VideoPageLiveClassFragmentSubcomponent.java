/*
 * Declares the Dagger AndroidInjector for VideoPageLiveClassFragment, whose nested Factory creates
 * an injector for each given fragment instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.orientation.di.VideoPageLiveClassFragment;
import dagger.android.AndroidInjector;

public interface VideoPageLiveClassFragmentSubcomponent extends AndroidInjector<VideoPageLiveClassFragment> {

  interface Factory extends AndroidInjector.Factory<VideoPageLiveClassFragment> {

  }
}
