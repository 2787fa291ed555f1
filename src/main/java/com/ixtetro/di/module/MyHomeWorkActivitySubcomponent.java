/*
 * Declares the Dagger AndroidInjector for MyHomeWorkActivity, with a nested Factory creating one
 * per activity instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.liveclass.ui.MyHomeWorkActivity;
import dagger.android.AndroidInjector;

public interface MyHomeWorkActivitySubcomponent extends AndroidInjector<MyHomeWorkActivity> {

  interface Factory extends AndroidInjector.Factory<MyHomeWorkActivity> {

  }
}
