/*
 * Static helpers that each write one dependency straight into a non-private field of a
 * ServiceFragment. The helpers hold no state and can run in any order, but each field stays unset
 * until its helper has run.
 */
package com.ixtetro.lifecycle.inject;

import androidx.lifecycle.ViewModelProvider;

import com.conviva.sdk.ConvivaVideoAnalytics;
import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.events.CommonEventManager;
import com.ixtetro.screennavigator.ScreenNavigator;

public final class PlayerInjector {
    public static void injectViewModelFactory(ServiceFragment target, ViewModelProvider.Factory viewModelFactory) {
        target.viewModelFactory = viewModelFactory;
    }

    /**
     * The CommonEventManager arrives under the name appConfig and is stored in the fragment's
     * appConfig field.
     */
    public static void injectAppConfig(ServiceFragment target, CommonEventManager appConfig) {
        target.appConfig = appConfig;
    }

    public static void injectConvivaAnalytics(ServiceFragment target, ConvivaVideoAnalytics convivaAnalytics) {
        target.convivaAnalytics = convivaAnalytics;
    }

    /**
     * The DeeplinkAction is stored in the field named deeplinkNavigator.
     */
    public static void injectDeeplinkNavigator(ServiceFragment target, DeeplinkAction deeplinkAction) {
        target.deeplinkNavigator = deeplinkAction;
    }

    public static void injectScreenNavigator(ServiceFragment target, ScreenNavigator screenNavigator) {
        target.screenNavigator = screenNavigator;
    }
}
