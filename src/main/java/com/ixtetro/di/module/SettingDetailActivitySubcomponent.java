/*
 * Declares the Dagger AndroidInjector for SettingDetailActivity, whose nested Factory creates an
 * injector for each given activity instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.gamification.settings.settingdetail.ui.SettingDetailActivity;
import dagger.android.AndroidInjector;

public interface SettingDetailActivitySubcomponent extends AndroidInjector<SettingDetailActivity> {

  interface Factory extends AndroidInjector.Factory<SettingDetailActivity> {

  }
}
