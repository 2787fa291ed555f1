/*
 * Fills three fields of a StudentLoginActivity: androidInjector from a DispatchingAndroidInjector,
 * userPreferences from an AppPreferences and viewModelFactory from a ViewModelProvider.Factory.
 * Each setter assigns one field directly, so the three can be called in any order, and repeated
 * calls keep only the last value.
 */
package com.ixtetro.login.loginv3;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.data.promotional.AppPreferences;

import dagger.android.DispatchingAndroidInjector;

public final class StudentLoginActivityInjector {
  public static void setAndroidInjector(StudentLoginActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void setUserPreferences(StudentLoginActivity instance,
      AppPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void setViewModelFactory(StudentLoginActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
