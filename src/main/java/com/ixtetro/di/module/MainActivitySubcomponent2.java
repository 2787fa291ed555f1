/*
 * Declares the Dagger-Android injector for MainActivity and its nested per-activity factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent2 extends AndroidInjector<MainActivity> {
  interface Factory extends AndroidInjector.Factory<MainActivity> { }
}
