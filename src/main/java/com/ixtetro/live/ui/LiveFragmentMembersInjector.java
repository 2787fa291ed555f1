/*
 * Assigns a view model factory and a WhatsAppSharing helper to fields of a LiveFragment; the two
 * methods are independent, and each overwrites any earlier value.
 */
package com.ixtetro.live.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.sharing.WhatsAppSharing;

public final class LiveFragmentMembersInjector {
    public static void injectViewModelFactory(LiveFragment liveFragment, ViewModelProvider.Factory viewModelFactory) {
        liveFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectWhatsAppSharing(LiveFragment liveFragment, WhatsAppSharing whatsAppSharing) {
        liveFragment.whatsAppSharing = whatsAppSharing;
    }
}
