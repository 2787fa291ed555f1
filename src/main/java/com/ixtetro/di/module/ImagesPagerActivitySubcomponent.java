/*
 * Declares the Dagger AndroidInjector for ImagesPagerActivity, with a nested Factory creating one
 * per activity instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.feed.view.ImagesPagerActivity;
import dagger.android.AndroidInjector;

public interface ImagesPagerActivitySubcomponent extends AndroidInjector<ImagesPagerActivity> {

  interface Factory extends AndroidInjector.Factory<ImagesPagerActivity> {

  }
}
