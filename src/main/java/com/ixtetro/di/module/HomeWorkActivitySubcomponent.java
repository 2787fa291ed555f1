/*
 * Declares the Dagger AndroidInjector for HomeWorkActivity, with a nested Factory per activity
 * instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.liveclass.ui.HomeWorkActivity;
import dagger.android.AndroidInjector;

public interface HomeWorkActivitySubcomponent extends AndroidInjector<HomeWorkActivity> {

  interface Factory extends AndroidInjector.Factory<HomeWorkActivity> {

  }
}
