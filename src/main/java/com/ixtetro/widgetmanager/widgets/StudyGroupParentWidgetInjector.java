/*
 * Field injection for StudyGroupParentWidget. Three independent static setters assign its
 * analyticsPublisher, deeplinkAction and userPreferences directly. Any call order gives the same
 * final state, and calling a setter again replaces that one field only.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.deeplink.DeeplinkAction;

public final class StudyGroupParentWidgetInjector {


    public static void setAnalyticsPublisher(StudyGroupParentWidget parentWidget, AnalyticsPublisher analyticsPublisher) {
        parentWidget.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(StudyGroupParentWidget parentWidget, DeeplinkAction deeplinkAction) {
        parentWidget.deeplinkAction = deeplinkAction;
    }

    public static void setUserPreferences(StudyGroupParentWidget parentWidget, AppPreferences userPreferences) {
        parentWidget.userPreferences = userPreferences;
    }

}
