/*
 * Hands a SimilarWidget its sharing and analytics helpers by writing its fields directly, one
 * static setter per field.
 */
package com.ixtetro.similarVideo.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.sharing.WhatsAppSharing;

public final class SimilarWidgetInjector {
    /**
     * Stores the given object in whatsAppSharing as is, with no null check.
     */
    public static void setWhatsAppSharing(SimilarWidget similarWidget, WhatsAppSharing whatsAppSharing) {
        similarWidget.whatsAppSharing = whatsAppSharing;
    }

    /**
     * Writes the widget's analyticsPublisher field directly, with no null check.
     */
    public static void setAnalytics(SimilarWidget similarWidget, AnalyticsPublisher analyticsPublisher) {
        similarWidget.analyticsPublisher = analyticsPublisher;
    }
}
