/*
 * Sets two independent fields on a LoginV3Activity: userPreferences from an AppPreferences and
 * viewModelFactory from a ViewModelProvider.Factory. Neither setter checks its argument, and they
 * can run in any order.
 */
package com.ixtetro.login.loginv3;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.data.promotional.AppPreferences;

public final class LoginV3Injector {
  public static void setUserPreferences(LoginV3Activity instance,
      AppPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void setViewModelFactory(LoginV3Activity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
