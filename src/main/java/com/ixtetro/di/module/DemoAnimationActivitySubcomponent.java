/*
 * Declares the Dagger AndroidInjector for DemoAnimationActivity, with a nested Factory creating
 * one per activity instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.main.demoanimation.DemoAnimationActivity;
import dagger.android.AndroidInjector;

public interface DemoAnimationActivitySubcomponent extends AndroidInjector<DemoAnimationActivity> {

  interface Factory extends AndroidInjector.Factory<DemoAnimationActivity> {

  }
}
