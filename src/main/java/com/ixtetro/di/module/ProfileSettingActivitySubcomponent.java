/*
 * Declares the Dagger-Android injector for ProfileSettingActivity, plus the nested factory that
 * builds one per activity.
 */
package com.ixtetro.di.module;

import com.ixtetro.gamification.settings.profilesetting.ui.ProfileSettingActivity;

import dagger.android.AndroidInjector;

public interface ProfileSettingActivitySubcomponent extends AndroidInjector<ProfileSettingActivity> {
  interface Factory extends AndroidInjector.Factory<ProfileSettingActivity> { }
}
