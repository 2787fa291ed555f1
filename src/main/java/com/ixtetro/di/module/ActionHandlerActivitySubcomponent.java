/*
 * Declares the Dagger AndroidInjector for ActionHandlerActivity, whose nested Factory creates an
 * injector for a given activity instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.ActionHandlerActivity;
import dagger.android.AndroidInjector;

public interface ActionHandlerActivitySubcomponent extends AndroidInjector<ActionHandlerActivity> {

  interface Factory extends AndroidInjector.Factory<ActionHandlerActivity> {

  }
}
