package com.ixtetro.wallet;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.sharing.WhatsAppSharing;

/**
 * Field setters for WalletFragment; each overwrites the previous value.
 */
public final class WalletInjector {


    /**
     * Despite its name, this fills analyticsPublisher.
     */
    public static void setNavigator(WalletFragment walletFragment, AnalyticsPublisher analyticsPublisher) {
        walletFragment.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(WalletFragment walletFragment, DeeplinkAction deeplinkAction) {
        walletFragment.deeplinkAction = deeplinkAction;
    }

    public static void setViewModelFactory(WalletFragment walletFragment, ViewModelProvider.Factory viewModelFactory) {
        walletFragment.viewModelFactory = viewModelFactory;
    }

    /**
     * Despite its name, this fills the WhatsApp sharing field.
     */
    public static void setAnalytics(WalletFragment walletFragment, WhatsAppSharing whatsAppSharing) {
        walletFragment.whatsAppSharing = whatsAppSharing;
    }
}
