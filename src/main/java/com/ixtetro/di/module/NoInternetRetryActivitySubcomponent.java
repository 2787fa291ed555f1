/*
 * Declares the Dagger AndroidInjector for NoInternetRetryActivity, whose nested Factory creates an
 * injector for each given activity instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.matchquestion.ui.NoInternetRetryActivity;
import dagger.android.AndroidInjector;

public interface NoInternetRetryActivitySubcomponent extends AndroidInjector<NoInternetRetryActivity> {

  interface Factory extends AndroidInjector.Factory<NoInternetRetryActivity> {

  }
}
