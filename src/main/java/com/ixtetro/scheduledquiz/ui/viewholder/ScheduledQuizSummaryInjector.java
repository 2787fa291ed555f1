/*
 * Two static setters write an analytics publisher and a deeplink action into a SubjectViewHolder's
 * fields; they are independent of each other and may be called in either order.
 */
package com.ixtetro.scheduledquiz.ui.viewholder;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class ScheduledQuizSummaryInjector {
    public static void setAnalytics(SubjectViewHolder subjectViewHolder, AnalyticsPublisher analyticsPublisher) {
        subjectViewHolder.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplink(SubjectViewHolder subjectViewHolder, DeeplinkAction deeplinkAction) {
        subjectViewHolder.deeplinkAction = deeplinkAction;
    }
}
