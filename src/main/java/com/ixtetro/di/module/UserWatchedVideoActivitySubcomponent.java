/*
 * Declares the Dagger AndroidInjector for UserWatchedVideoActivity, whose nested Factory creates
 * an injector for each given activity instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.profile.uservideohistroy.ui.UserWatchedVideoActivity;
import dagger.android.AndroidInjector;

public interface UserWatchedVideoActivitySubcomponent extends AndroidInjector<UserWatchedVideoActivity> {

  interface Factory extends AndroidInjector.Factory<UserWatchedVideoActivity> {

  }
}
