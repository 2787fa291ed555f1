/*
 * Static setters that write a view-model factory, a quiz alert analytics helper and an analytics
 * publisher straight into fields of a ScheduledQuizNotificationActivity. The class keeps no state,
 * and each setter can be called alone and in any order.
 */
package com.ixtetro.scheduledquiz.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.ui.quiz.QuizAlertAnalytics;

public final class ScheduledQuizNotificationActivityInjector {
    /**
     * The activity's field must not be private, since it is assigned directly from here.
     */
    public static void setViewModelFactory(ScheduledQuizNotificationActivity scheduledQuizNotificationActivity, ViewModelProvider.Factory viewModelFactory) {
        scheduledQuizNotificationActivity.viewModelFactory = viewModelFactory;
    }

    public static void setQuizAlertAnalytics(ScheduledQuizNotificationActivity scheduledQuizNotificationActivity, QuizAlertAnalytics quizAlertAnalytics) {
        scheduledQuizNotificationActivity.quizAlertAnalytics = quizAlertAnalytics;
    }

    public static void setAnalytics(ScheduledQuizNotificationActivity scheduledQuizNotificationActivity, AnalyticsPublisher analyticsPublisher) {
        scheduledQuizNotificationActivity.analyticsPublisher = analyticsPublisher;
    }
}
