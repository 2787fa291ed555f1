/*
 * Declares the Dagger AndroidInjector for VideoPlayerFragment, with a nested Factory per fragment
 * instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.video.VideoPlayerFragment;
import dagger.android.AndroidInjector;

public interface VideoPlayerFragmentSubcomponent extends AndroidInjector<VideoPlayerFragment> {

  interface Factory extends AndroidInjector.Factory<VideoPlayerFragment> {

  }
}
