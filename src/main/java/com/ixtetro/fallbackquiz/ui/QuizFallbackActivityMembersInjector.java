/*
 * Fills four fields of a QuizFallbackActivity, one per static method: appPreferences,
 * deepLinkManager, viewModelFactory and quizManager. Each method is a plain reference assignment
 * with no check, so the field holds exactly what was passed, null included. The methods share no
 * state and may be called in any order.
 */
package com.ixtetro.fallbackquiz.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.ui.quiz.QuizAlertAnalytics;

public final class QuizFallbackActivityMembersInjector {
  public static void injectAppPreferences(QuizFallbackActivity instance,
      AnalyticsPublisher appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectDeepLinkManager(QuizFallbackActivity instance,
      DeeplinkAction deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  /**
   * The factory type ViewModelProvider.Factory comes from androidx.lifecycle; it is stored as given.
   */
  public static void injectViewModelFactory(QuizFallbackActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectQuizManager(QuizFallbackActivity instance, QuizAlertAnalytics quizManager) {
    instance.quizManager = quizManager;
  }
}
