package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

/**
 * Field setters for WhatsappWidget.
 */
public final class WhatsappWidgetInjector {


    /**
     * Despite its name, this fills analyticsPublisher.
     */
    public static void setNavigator(WhatsappWidget whatsappWidget, AnalyticsPublisher analyticsPublisher) {
        whatsappWidget.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(WhatsappWidget whatsappWidget, DeeplinkAction deeplinkAction) {
        whatsappWidget.deeplinkAction = deeplinkAction;
    }
}
