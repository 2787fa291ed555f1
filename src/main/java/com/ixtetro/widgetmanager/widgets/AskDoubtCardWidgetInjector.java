/*
 * Two independent static setters write an AnalyticsPublisher and a DeeplinkAction straight into an
 * AskDoubtCardWidget. Neither checks for null, and calling one again replaces the stored value.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class AskDoubtCardWidgetInjector {


    public static void setAnalyticsPublisher(AskDoubtCardWidget askDoubtCardWidget, AnalyticsPublisher analyticsPublisher) {

        askDoubtCardWidget.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(AskDoubtCardWidget askDoubtCardWidget, DeeplinkAction deeplinkAction) {

        askDoubtCardWidget.deeplinkAction = deeplinkAction;
    }
}
