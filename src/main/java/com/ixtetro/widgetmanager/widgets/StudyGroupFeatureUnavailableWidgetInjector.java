package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

/**
 * Two static setters inject an AnalyticsPublisher and a DeeplinkAction into a
 * StudyGroupFeatureUnavailableWidget by direct field writes. They do not depend on each other, and
 * a second call to either simply overwrites the stored reference.
 */
public final class StudyGroupFeatureUnavailableWidgetInjector {


    public static void setAnalyticsPublisher(StudyGroupFeatureUnavailableWidget studyGroupFeatureUnavailableWidget, AnalyticsPublisher analyticsPublisher) {
        studyGroupFeatureUnavailableWidget.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(StudyGroupFeatureUnavailableWidget studyGroupFeatureUnavailableWidget, DeeplinkAction deeplinkAction) {
        studyGroupFeatureUnavailableWidget.deeplinkAction = deeplinkAction;

    }
}
