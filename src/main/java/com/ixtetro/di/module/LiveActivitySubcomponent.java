/*
 * Declares the Dagger-Android injector for LiveActivity and its nested per-activity factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.live.ui.LiveActivity;

import dagger.android.AndroidInjector;

public interface LiveActivitySubcomponent extends AndroidInjector<LiveActivity> {
  interface Factory extends AndroidInjector.Factory<LiveActivity> { }
}
