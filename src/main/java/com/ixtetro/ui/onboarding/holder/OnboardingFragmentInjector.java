/*
 * Sets a UserInfoViewHolder's preferences by writing its mUserPreference field directly.
 */
package com.ixtetro.ui.onboarding.holder;

import com.ixtetro.data.promotional.AppPreferences;

public final class OnboardingFragmentInjector {
  public static void injectDetails(UserInfoViewHolder instance, AppPreferences userPreference) {
    instance.mUserPreference = userPreference;
  }
}
