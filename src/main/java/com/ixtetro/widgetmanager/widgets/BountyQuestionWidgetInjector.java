/*
 * Stores an AnalyticsPublisher directly in a BountyQuestionWidget's analyticsPublisher field,
 * which must stay visible to this package.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class BountyQuestionWidgetInjector {

    public static void setAnalyticsPublisher(BountyQuestionWidget bountyQuestionWidget, AnalyticsPublisher analyticsPublisher) {
        bountyQuestionWidget.analyticsPublisher = analyticsPublisher;
    }

}
