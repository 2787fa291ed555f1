/*
 * Injects four dependencies into a UserProfileFragment by writing its fields directly: the
 * ViewModelProvider factory, the app preferences, the analytics publisher and the deeplink action.
 * Each static method sets one field and does not depend on the others, so the calling order does
 * not matter.
 */
package com.ixtetro.profile.userprofile;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.deeplink.DeeplinkAction;

public final class UserProfileFragmentInjector {

    public static void injectViewModelFactory(final UserProfileFragment userProfileFragment,
                                              final ViewModelProvider.Factory viewModelFactory) {
        userProfileFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectPreferences(final UserProfileFragment userProfileFragment,
                                         final AppPreferences appPreferences) {
        userProfileFragment.appPreferences = appPreferences;
    }

    public static void injectAnalytics(final UserProfileFragment userProfileFragment,
                                       final AnalyticsPublisher analytics) {
        userProfileFragment.analyticsPublisher = analytics;
    }

    /**
     * The value goes into the field named deeplinkAction, and because there is no null check, a
     * null argument is stored as is.
     */
    public static void injectDeeplinkNavigator(final UserProfileFragment fragment,
                                               final DeeplinkAction deeplinkAction) {
        fragment.deeplinkAction = deeplinkAction;
    }
}
