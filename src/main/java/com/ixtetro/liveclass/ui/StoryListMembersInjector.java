/*
 * Both methods write into a LiveClassNotesFragment, one storing its analytics publisher and the
 * other its view model factory; neither validates its argument or relies on the other.
 */
package com.ixtetro.liveclass.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class StoryListMembersInjector {
    public static void injectAnalyticsPublisher(LiveClassNotesFragment liveClassNotesFragment, AnalyticsPublisher analyticsPublisher) {
        liveClassNotesFragment.analyticsPublisher = analyticsPublisher;
    }

    public static void injectViewModelFactory(LiveClassNotesFragment liveClassNotesFragment, ViewModelProvider.Factory viewModelFactory) {
        liveClassNotesFragment.viewModelFactory = viewModelFactory;
    }
}
