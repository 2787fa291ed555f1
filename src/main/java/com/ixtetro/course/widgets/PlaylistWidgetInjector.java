/*
 * Sets PlaylistWidget's analyticsPublisher and deeplinkAction from the arguments, one field per
 * method, in any order.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class PlaylistWidgetInjector {
    public static void injectAnalyticsTracker(PlaylistWidget playlistWidget, AnalyticsPublisher analyticsPublisher) {
        playlistWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * Nothing is checked, so a null argument stays null.
     */
    public static void injectDeeplinkNavigator(PlaylistWidget playlistWidget, DeeplinkAction deeplinkAction) {
        playlistWidget.deeplinkAction = deeplinkAction;
    }
}
