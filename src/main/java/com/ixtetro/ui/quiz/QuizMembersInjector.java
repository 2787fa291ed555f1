/*
 * Field setters that fill a QuizFragmentHelper with its analytics publisher, scheduled-quiz
 * repository and app preferences. Each assigns exactly one field and they are independent, so call
 * order does not matter. A field stays unset until its setter runs.
 */
package com.ixtetro.ui.quiz;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.scheduledquiz.dao.repository.ScheduledQuizRepository;

public final class QuizMembersInjector {
  public static void injectRepository(QuizFragmentHelper instance, AnalyticsPublisher repository) {
    instance.analyticsPublisher = repository;
  }

  public static void injectScheduledQuiz(QuizFragmentHelper instance,
      ScheduledQuizRepository scheduledQuizRepository) {
    instance.scheduledQuizRepository = scheduledQuizRepository;
  }

  public static void injectDetails(QuizFragmentHelper instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
