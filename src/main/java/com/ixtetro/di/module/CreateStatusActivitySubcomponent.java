/*
 * Declares the Dagger AndroidInjector for CreateStatusActivity, with a nested Factory creating one
 * per activity instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.userstatus.CreateStatusActivity;
import dagger.android.AndroidInjector;

public interface CreateStatusActivitySubcomponent extends AndroidInjector<CreateStatusActivity> {

  interface Factory extends AndroidInjector.Factory<CreateStatusActivity> {

  }
}
