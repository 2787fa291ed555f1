/*
 * Declares the member injector for ActivityHost, created through its nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.injection.ActivityHost;

import dagger.android.AndroidInjector;

public interface ActivityHostSubcomponent extends AndroidInjector<ActivityHost> {
  interface Builder extends AndroidInjector.Factory<ActivityHost> {}
}
