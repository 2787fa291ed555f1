/*
 * Declares the Dagger-Android injector for LoginFragment2 and its nested per-fragment factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.login.login.LoginFragment2;

import dagger.android.AndroidInjector;

public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment2> {
  interface Factory extends AndroidInjector.Factory<LoginFragment2> { }
}
