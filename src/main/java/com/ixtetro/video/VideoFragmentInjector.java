/*
 * Static setters that each write one dependency straight into one field of a VideoPlayerFragment,
 * with no checks or copies. The caller decides when and in what order they run, and a field keeps
 * its earlier value until its own setter is called.
 */
package com.ixtetro.video;

import androidx.lifecycle.ViewModelProvider;

import com.conviva.sdk.ConvivaVideoAnalytics;
import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.utils.NetworkUtil;

public final class VideoFragmentInjector {
    public static void injectAppTracker(VideoPlayerFragment playerFragment, AnalyticsPublisher analyticsPublisher) {
        playerFragment.analyticsPublisher = analyticsPublisher;
    }

    public static void injectConvivaAnalytics(VideoPlayerFragment playerFragment, ConvivaVideoAnalytics convivaAnalytics) {
        playerFragment.convivaAnalytics = convivaAnalytics;
    }

    public static void injectDeeplinkHandler(VideoPlayerFragment playerFragment, DeeplinkAction deeplinkAction) {
        playerFragment.deeplinkAction = deeplinkAction;
    }

    /**
     * Takes a CompositeDisposable and stores it in the scheduler field.
     */
    public static void injectScheduler(VideoPlayerFragment playerFragment, io.reactivex.disposables.CompositeDisposable scheduler) {
        playerFragment.scheduler = scheduler;
    }

    /**
     * Stores the NetworkUtil in networkUtil; no other field is touched.
     */
    public static void injectPreferences(VideoPlayerFragment playerFragment, NetworkUtil networkUtil) {
        playerFragment.networkUtil = networkUtil;
    }

    public static void injectViewModelFactory(VideoPlayerFragment playerFragment, ViewModelProvider.Factory viewModelFactory) {
        playerFragment.viewModelFactory = viewModelFactory;
    }

}
