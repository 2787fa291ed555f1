/*
 * Declares the Dagger AndroidInjector for HomeWorkSolutionActivity, whose nested Factory creates
 * an injector for each given activity instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.liveclass.ui.HomeWorkSolutionActivity;
import dagger.android.AndroidInjector;

public interface HomeWorkSolutionActivitySubcomponent extends AndroidInjector<HomeWorkSolutionActivity> {

  interface Factory extends AndroidInjector.Factory<HomeWorkSolutionActivity> {

  }
}
