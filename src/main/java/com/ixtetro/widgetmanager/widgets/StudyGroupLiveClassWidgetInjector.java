/*
 * Injects an AnalyticsPublisher and a DeeplinkAction into a StudyGroupLiveClassWidget through
 * plain field assignment. The setters are order-independent, and nulls pass through unchecked.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class StudyGroupLiveClassWidgetInjector {


    public static void setAnalyticsPublisher(StudyGroupLiveClassWidget studyGroupLiveClassWidget, AnalyticsPublisher analyticsPublisher) {
        studyGroupLiveClassWidget.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(StudyGroupLiveClassWidget studyGroupLiveClassWidget, DeeplinkAction deeplinkAction) {
        studyGroupLiveClassWidget.deeplinkAction = deeplinkAction;
    }
}
