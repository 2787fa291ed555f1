/*
 * Four static setters each write one StudyDostWidget field from their argument:
 * analyticsPublisher, compositeDisposable, deeplinkAction and appPreferences. Because each touches
 * only its own field they may run in any order, and none of them checks for null.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.deeplink.DeeplinkAction;

public final class StudyDostWidgetInjector {
    public static void injectAnalyticsTracker(StudyDostWidget studyDostWidget, AnalyticsPublisher analyticsPublisher) {
        studyDostWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * The passed CompositeDisposable reference itself is stored, so the widget and the caller
     * share the same instance.
     */
    public static void injectPreferenceStore(StudyDostWidget studyDostWidget, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        studyDostWidget.compositeDisposable = compositeDisposable;
    }

    public static void injectDeeplinkNavigator(StudyDostWidget studyDostWidget, DeeplinkAction deeplinkAction) {
        studyDostWidget.deeplinkAction = deeplinkAction;
    }

    /**
     * This assigns the appPreferences field from the AppPreferences argument.
     */
    public static void injectUserRepository(StudyDostWidget studyDostWidget, AppPreferences appPreferences) {
        studyDostWidget.appPreferences = appPreferences;
    }
}
