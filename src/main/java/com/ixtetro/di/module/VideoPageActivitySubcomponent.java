/*
 * Declares the Dagger AndroidInjector for VideoPageActivity, with a nested Factory per activity
 * instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.videoPage.ui.VideoPageActivity;
import dagger.android.AndroidInjector;

public interface VideoPageActivitySubcomponent extends AndroidInjector<VideoPageActivity> {

  interface Factory extends AndroidInjector.Factory<VideoPageActivity> {

  }
}
