/*
 * Injects four dependencies into an AttendanceWidget by plain field assignment: an
 * AnalyticsPublisher, a DeeplinkAction, a Gson instance and AppPreferences. The setters are
 * independent, so any call order gives the same result, and a repeated call just overwrites its
 * field.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.deeplink.DeeplinkAction;

import com.google.gson.Gson;

public final class AttendanceWidgetInjector {


    public static void setAnalyticsPublisher(AttendanceWidget attendanceWidget, AnalyticsPublisher analyticsPublisher) {
        attendanceWidget.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(AttendanceWidget attendanceWidget, DeeplinkAction deeplinkAction) {
        attendanceWidget.deeplinkAction = deeplinkAction;
    }

    public static void setGson(AttendanceWidget attendanceWidget, Gson gson) {
        attendanceWidget.gson = gson;
    }

    public static void setUserPreferences(AttendanceWidget attendanceWidget, AppPreferences userPreferences) {
        attendanceWidget.userPreferences = userPreferences;
    }
}
