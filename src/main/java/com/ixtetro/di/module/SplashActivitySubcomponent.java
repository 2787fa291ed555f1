/*
 * Declares the Dagger AndroidInjector for SplashActivity, with a nested Factory per activity
 * instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.splash.SplashActivity;
import dagger.android.AndroidInjector;

public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

  interface Factory extends AndroidInjector.Factory<SplashActivity> {

  }
}
