package com.ixtetro.similarVideo.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.sharing.WhatsAppSharing;

public final class SimilarWidgetInjector {
    /**
     * Despite its name, this only stores the WhatsAppSharing instance in the widget's
     * whatsAppSharing field.
     */
    public static void setViewModelFactory(SimilarWidget similarWidget, WhatsAppSharing whatsAppSharing) {
        similarWidget.whatsAppSharing = whatsAppSharing;
    }

    /**
     * Writes the widget's analyticsPublisher field directly, with no null check.
     */
    public static void setAnalytics(SimilarWidget similarWidget, AnalyticsPublisher analyticsPublisher) {
        similarWidget.analyticsPublisher = analyticsPublisher;
    }
}
