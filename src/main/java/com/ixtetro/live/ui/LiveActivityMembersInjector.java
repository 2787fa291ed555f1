/*
 * Stores the given dispatching Android injector in the androidInjector field of a LiveActivity,
 * without checking it.
 */
package com.ixtetro.live.ui;

import dagger.android.DispatchingAndroidInjector;

public final class LiveActivityMembersInjector {
    public static void injectAndroidInjector(LiveActivity liveActivity, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        liveActivity.androidInjector = dispatchingAndroidInjector;
    }
}
