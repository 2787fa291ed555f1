/*
 * Dagger Android injector for WalletFragment; the nested Factory creates it from the fragment
 * instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.wallet.WalletFragment;

import dagger.android.AndroidInjector;

public interface WalletFragmentInjector extends AndroidInjector<WalletFragment> {
    interface Factory extends AndroidInjector.Factory<WalletFragment> {}
}
