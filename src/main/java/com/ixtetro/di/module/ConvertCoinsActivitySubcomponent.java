/*
 * Declares the Dagger-Android injector for ConvertCoinsActivity, plus the nested factory that
 * builds one per activity.
 */
package com.ixtetro.di.module;

import com.ixtetro.store.ui.ConvertCoinsActivity;

import dagger.android.AndroidInjector;

public interface ConvertCoinsActivitySubcomponent extends AndroidInjector<ConvertCoinsActivity> {
  interface Factory extends AndroidInjector.Factory<ConvertCoinsActivity> { }
}
