/*
 * Field injection for RelatedLecturesWidget. One static setter stores the AnalyticsPublisher and
 * another the DeeplinkAction, each by plain assignment that replaces any earlier value.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class RelatedLecturesWidgetInjector {


    public static void setAnalyticsPublisher(RelatedLecturesWidget relatedLecturesWidget, AnalyticsPublisher analyticsPublisher) {
        relatedLecturesWidget.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(RelatedLecturesWidget relatedLecturesWidget, DeeplinkAction deeplinkAction) {
        relatedLecturesWidget.deeplinkAction = deeplinkAction;
    }
}
