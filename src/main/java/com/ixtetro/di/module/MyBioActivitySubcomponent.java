/*
 * Declares the Dagger AndroidInjector for MyBioActivity, with a nested Factory per activity
 * instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.gamification.mybio.ui.MyBioActivity;
import dagger.android.AndroidInjector;

public interface MyBioActivitySubcomponent extends AndroidInjector<MyBioActivity> {

  interface Factory extends AndroidInjector.Factory<MyBioActivity> {

  }
}
