/*
 * Declares the Dagger AndroidInjector for VipDetailActivity, with a nested Factory creating one
 * per activity instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.libraryhome.course.ui.VipDetailActivity;
import dagger.android.AndroidInjector;

public interface VipDetailActivitySubcomponent extends AndroidInjector<VipDetailActivity> {

  interface Factory extends AndroidInjector.Factory<VipDetailActivity> {

  }
}
