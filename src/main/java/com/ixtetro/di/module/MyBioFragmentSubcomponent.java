/*
 * Declares the Dagger-Android injector for MyBioFragment and its nested per-fragment factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.gamification.mybio.ui.MyBioFragment;

import dagger.android.AndroidInjector;

public interface MyBioFragmentSubcomponent extends AndroidInjector<MyBioFragment> {
  interface Factory extends AndroidInjector.Factory<MyBioFragment> { }
}
