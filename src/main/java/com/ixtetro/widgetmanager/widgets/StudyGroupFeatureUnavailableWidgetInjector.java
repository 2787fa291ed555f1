package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

/**
 * Field setters for StudyGroupFeatureUnavailableWidget, each overwriting the previous value.
 */
public final class StudyGroupFeatureUnavailableWidgetInjector {


    /**
     * Despite its name, this fills analyticsPublisher.
     */
    public static void setNavigator(StudyGroupFeatureUnavailableWidget studyGroupFeatureUnavailableWidget, AnalyticsPublisher analyticsPublisher) {
        studyGroupFeatureUnavailableWidget.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(StudyGroupFeatureUnavailableWidget studyGroupFeatureUnavailableWidget, DeeplinkAction deeplinkAction) {
        studyGroupFeatureUnavailableWidget.deeplinkAction = deeplinkAction;

    }
}
