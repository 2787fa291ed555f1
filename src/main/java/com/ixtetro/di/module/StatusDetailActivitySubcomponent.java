/*
 * Declares the Dagger AndroidInjector for StatusDetailActivity, with a nested Factory creating one
 * per activity instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.userstatus.StatusDetailActivity;
import dagger.android.AndroidInjector;

public interface StatusDetailActivitySubcomponent extends AndroidInjector<StatusDetailActivity> {

  interface Factory extends AndroidInjector.Factory<StatusDetailActivity> {

  }
}
