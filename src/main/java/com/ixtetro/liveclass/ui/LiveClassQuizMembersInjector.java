/*
 * Fills three fields of a LiveClassChatFragment2: its analytics publisher, composite disposable
 * and view model factory. Each static method is one assignment with no validation, so call order
 * does not matter, and a second call replaces the first value.
 */
package com.ixtetro.liveclass.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;

import io.reactivex.disposables.CompositeDisposable;

public final class LiveClassQuizMembersInjector {
    public static void injectAnalyticsPublisher(LiveClassChatFragment2 liveClassChatFragment2, AnalyticsPublisher analyticsPublisher) {
        liveClassChatFragment2.analyticsPublisher = analyticsPublisher;
    }

    public static void injectCompositeDisposable(LiveClassChatFragment2 liveClassChatFragment2, CompositeDisposable compositeDisposable) {
        liveClassChatFragment2.compositeDisposable = compositeDisposable;
    }

    public static void injectViewModelFactory(LiveClassChatFragment2 liveClassChatFragment2, ViewModelProvider.Factory viewModelFactory) {
        liveClassChatFragment2.viewModelFactory = viewModelFactory;
    }
}
