/*
 * Member injection for DoubtPeCharchaActivity: each static method writes one dependency, the
 * view-model factory or the app preferences, directly into a field of the given activity.
 */
package com.ixtetro.doubtpecharcha.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.data.promotional.AppPreferences;

public final class DoubtPeCharchaActivityInjector {
  public static void injectViewModelFactory(DoubtPeCharchaActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the AppPreferences in userPreference; no repository object is involved.
   */
  public static void injectRepository(DoubtPeCharchaActivity instance,
      AppPreferences appPreferences) {
    instance.userPreference = appPreferences;
  }
}
