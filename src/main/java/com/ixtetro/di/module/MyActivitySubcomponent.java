/*
 * Member injector for MyActivitiesFragment, a fragment; the nested Builder factory creates it per
 * instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.gamification.myActivity.MyActivitiesFragment;

import dagger.android.AndroidInjector;

public interface MyActivitySubcomponent extends AndroidInjector<MyActivitiesFragment> {

  interface Builder extends AndroidInjector.Factory<MyActivitiesFragment> {
  }
}
