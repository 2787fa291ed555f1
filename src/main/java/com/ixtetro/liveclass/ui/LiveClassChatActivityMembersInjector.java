/*
 * Assigns an analytics publisher, app preferences and a view model factory to fields of a
 * LiveClassChatActivity. Each of the three static methods is a single assignment, so they can run
 * in any order, and a repeated call simply overwrites the field.
 */
package com.ixtetro.liveclass.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;

public final class LiveClassChatActivityMembersInjector {
    public static void injectAnalyticsPublisher(LiveClassChatActivity liveClassChatActivity, AnalyticsPublisher analyticsPublisher) {
        liveClassChatActivity.analyticsPublisher = analyticsPublisher;
    }

    public static void injectAppPreferences(LiveClassChatActivity liveClassChatActivity, AppPreferences appPreferences) {
        liveClassChatActivity.appPreferences = appPreferences;
    }

    public static void injectViewModelFactory(LiveClassChatActivity liveClassChatActivity, ViewModelProvider.Factory viewModelFactory) {
        liveClassChatActivity.viewModelFactory = viewModelFactory;
    }
}
