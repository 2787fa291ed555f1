/*
 * Writes an AnalyticsPublisher and a QuizAlertAnalytics into a QuizNotificationActivity's fields,
 * one per method, with no checks or ordering between them.
 */
package com.ixtetro.ui.quiz;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class QuizNotificationInjector {
  public static void injectRepository(QuizNotificationActivity instance,
      AnalyticsPublisher repository) {
    instance.analyticsPublisher = repository;
  }

  public static void injectListener(QuizNotificationActivity instance, QuizAlertAnalytics listener) {
    instance.quizAlertAnalytics = listener;
  }
}
