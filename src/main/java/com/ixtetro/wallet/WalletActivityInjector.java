/*
 * Single static setter that writes a DispatchingAndroidInjector directly into a WalletActivity's
 * dispatchingAndroidInjector field, which must stay visible to this package.
 */
package com.ixtetro.wallet;

import dagger.android.DispatchingAndroidInjector;

public final class WalletActivityInjector {


    public static void setAndroidInjector(WalletActivity walletActivity, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        walletActivity.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
