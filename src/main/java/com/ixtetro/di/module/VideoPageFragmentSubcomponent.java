/*
 * Declares the Dagger AndroidInjector for VideoPageFragment, with a nested Factory per fragment
 * instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.videoPage.ui.VideoPageFragment;
import dagger.android.AndroidInjector;

public interface VideoPageFragmentSubcomponent extends AndroidInjector<VideoPageFragment> {

  interface Factory extends AndroidInjector.Factory<VideoPageFragment> {

  }
}
