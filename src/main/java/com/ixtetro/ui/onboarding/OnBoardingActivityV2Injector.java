/*
 * Static setters that fill an OnBoardingActivityV2's dispatchingAndroidInjector, screenNavigator
 * and viewModelFactory fields. Each is a direct assignment with no null check and no dependency on
 * the others, so they may run in any order before the activity uses the fields.
 */
package com.ixtetro.ui.onboarding;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.screennavigator.ScreenNavigator;

import dagger.android.DispatchingAndroidInjector;

public final class OnBoardingActivityV2Injector {
    public static void injectAndroidInjector(OnBoardingActivityV2 instance,
            DispatchingAndroidInjector<Object> androidInjector) {
        instance.dispatchingAndroidInjector = androidInjector;
    }

    public static void injectScreenNavigator(OnBoardingActivityV2 instance,
            ScreenNavigator screenNavigator) {
        instance.screenNavigator = screenNavigator;
    }

    public static void injectViewModelFactory(OnBoardingActivityV2 instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
