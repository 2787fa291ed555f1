/*
 * Declares the Dagger AndroidInjector for MyOrderActivity, with a nested Factory per activity
 * instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.store.ui.MyOrderActivity;
import dagger.android.AndroidInjector;

public interface MyOrderActivitySubcomponent extends AndroidInjector<MyOrderActivity> {

  interface Factory extends AndroidInjector.Factory<MyOrderActivity> {

  }
}
