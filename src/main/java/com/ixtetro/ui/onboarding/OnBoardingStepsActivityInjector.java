/*
 * Static setters that write AppPreferences, a ScreenNavigator and a ViewModelProvider.Factory into
 * an OnBoardingStepsActivity. None reads another field or checks for null; each simply overwrites
 * the matching field with its argument.
 */
package com.ixtetro.ui.onboarding;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.screennavigator.ScreenNavigator;

public final class OnBoardingStepsActivityInjector {
    public static void injectAppPreferences(OnBoardingStepsActivity instance,
            AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectScreenNavigator(OnBoardingStepsActivity instance,
            ScreenNavigator screenNavigator) {
        instance.screenNavigator = screenNavigator;
    }

    public static void injectViewModelFactory(OnBoardingStepsActivity instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
