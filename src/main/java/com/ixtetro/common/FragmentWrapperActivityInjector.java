/*
 * Writes the given DispatchingAndroidInjector into FragmentWrapperActivity's androidInjector
 * field, which must be visible within this package, and makes no null check.
 */
package com.ixtetro.common;

import dagger.android.DispatchingAndroidInjector;

public final class FragmentWrapperActivityInjector {
    public static void injectAndroidInjector(FragmentWrapperActivity fragmentWrapperActivity, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        fragmentWrapperActivity.androidInjector = dispatchingAndroidInjector;
    }
}
