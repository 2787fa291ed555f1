/*
 * Gives a QuestionAskedHistoryActivity its AnalyticsPublisher by assigning the activity's field
 * directly, without checks.
 */
package com.ixtetro.ui.questionAskedHistory;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class QuestionAskedHistoryInjector {
  public static void injectRepository(QuestionAskedHistoryActivity instance,
      AnalyticsPublisher repository) {
    instance.analyticsPublisher = repository;
  }
}
