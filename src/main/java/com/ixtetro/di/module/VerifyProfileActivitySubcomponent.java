/*
 * Declares the Dagger AndroidInjector for VerifyProfileActivity, with a nested Factory creating
 * one per activity instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.live.ui.VerifyProfileActivity;
import dagger.android.AndroidInjector;

public interface VerifyProfileActivitySubcomponent extends AndroidInjector<VerifyProfileActivity> {

  interface Factory extends AndroidInjector.Factory<VerifyProfileActivity> {

  }
}
