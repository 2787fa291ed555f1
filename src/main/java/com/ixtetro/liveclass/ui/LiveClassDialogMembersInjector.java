/*
 * Both methods write fields of a LiveClassChatFragment, setting its analytics publisher and view
 * model factory by direct assignment; neither checks for null or depends on the other.
 */
package com.ixtetro.liveclass.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class LiveClassDialogMembersInjector {
    public static void injectAnalyticsPublisher(LiveClassChatFragment liveClassChatFragment, AnalyticsPublisher analyticsPublisher) {
        liveClassChatFragment.analyticsPublisher = analyticsPublisher;
    }

    public static void injectViewModelFactory(LiveClassChatFragment liveClassChatFragment, ViewModelProvider.Factory viewModelFactory) {
        liveClassChatFragment.viewModelFactory = viewModelFactory;
    }
}
