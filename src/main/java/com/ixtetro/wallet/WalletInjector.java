/*
 * Field-injection helpers for WalletFragment. Four independent static setters store an
 * AnalyticsPublisher, a DeeplinkAction, a ViewModelProvider.Factory and a WhatsAppSharing directly
 * in the fragment. No setter validates its argument, so a null is stored as given.
 */
package com.ixtetro.wallet;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.sharing.WhatsAppSharing;

public final class WalletInjector {


    public static void setAnalyticsPublisher(WalletFragment walletFragment, AnalyticsPublisher analyticsPublisher) {
        walletFragment.analyticsPublisher = analyticsPublisher;
    }

    /**
     * The value lands in the fragment's deeplinkAction field.
     */
    public static void setDeeplinkHandler(WalletFragment walletFragment, DeeplinkAction deeplinkAction) {
        walletFragment.deeplinkAction = deeplinkAction;
    }

    public static void setViewModelFactory(WalletFragment walletFragment, ViewModelProvider.Factory viewModelFactory) {
        walletFragment.viewModelFactory = viewModelFactory;
    }

    public static void setWhatsAppSharing(WalletFragment walletFragment, WhatsAppSharing whatsAppSharing) {
        walletFragment.whatsAppSharing = whatsAppSharing;
    }
}
