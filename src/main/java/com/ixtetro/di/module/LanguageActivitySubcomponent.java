/*
 * Member injector for LanguageActivity, created for a given activity by the nested Builder.
 */
package com.ixtetro.di.module;

import com.ixtetro.login.loginv3.LanguageActivity;

import dagger.android.AndroidInjector;

public interface LanguageActivitySubcomponent extends AndroidInjector<LanguageActivity> {
  interface Builder extends AndroidInjector.Factory<LanguageActivity> {}
}
