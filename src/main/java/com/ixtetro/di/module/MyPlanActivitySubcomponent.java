/*
 * Declares the Dagger AndroidInjector for MyPlanActivity, with a nested Factory per activity
 * instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.vipplan.ui.MyPlanActivity;
import dagger.android.AndroidInjector;

public interface MyPlanActivitySubcomponent extends AndroidInjector<MyPlanActivity> {

  interface Factory extends AndroidInjector.Factory<MyPlanActivity> {

  }
}
