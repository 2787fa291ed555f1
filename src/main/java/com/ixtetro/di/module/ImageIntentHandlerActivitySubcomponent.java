/*
 * Declares the Dagger AndroidInjector for ImageIntentHandlerActivity, with a nested Factory
 * creating one per activity instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.ImageIntentHandlerActivity;
import dagger.android.AndroidInjector;

public interface ImageIntentHandlerActivitySubcomponent extends AndroidInjector<ImageIntentHandlerActivity> {

  interface Factory extends AndroidInjector.Factory<ImageIntentHandlerActivity> {

  }
}
