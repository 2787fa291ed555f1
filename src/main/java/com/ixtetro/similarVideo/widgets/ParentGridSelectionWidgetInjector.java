package com.ixtetro.similarVideo.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

/**
 * Static setters place a CompositeDisposable and an analytics publisher into a
 * ParentGridSelectionWidget's fields. Each plain assignment replaces the earlier value and
 * disposes nothing.
 */
public final class ParentGridSelectionWidgetInjector {
    public static void setDisposable(ParentGridSelectionWidget parentGridSelectionWidget, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        parentGridSelectionWidget.compositeDisposable = compositeDisposable;
    }

    public static void setAnalytics(ParentGridSelectionWidget parentGridSelectionWidget, AnalyticsPublisher analyticsPublisher) {
        parentGridSelectionWidget.analyticsPublisher = analyticsPublisher;
    }
}
