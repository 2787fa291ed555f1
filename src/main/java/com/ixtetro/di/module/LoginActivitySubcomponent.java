/*
 * Declares the Dagger-Android injector for LoginActivity and its nested per-activity factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.login.login.LoginActivity;

import dagger.android.AndroidInjector;

public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
  interface Factory extends AndroidInjector.Factory<LoginActivity> { }
}
