/*
 * Declares the member injector for WalletActivity, created through its nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.wallet.WalletActivity;

import dagger.android.AndroidInjector;

public interface WalletActivitySubcomponent extends AndroidInjector<WalletActivity> {
  interface Builder extends AndroidInjector.Factory<WalletActivity> {}
}
