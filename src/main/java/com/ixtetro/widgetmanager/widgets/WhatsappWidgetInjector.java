/*
 * Field injection for WhatsappWidget. One static setter stores the AnalyticsPublisher and another
 * the DeeplinkAction, each by plain assignment without checks.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class WhatsappWidgetInjector {


    public static void setAnalyticsPublisher(WhatsappWidget whatsappWidget, AnalyticsPublisher analyticsPublisher) {
        whatsappWidget.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(WhatsappWidget whatsappWidget, DeeplinkAction deeplinkAction) {
        whatsappWidget.deeplinkAction = deeplinkAction;
    }
}
