/*
 * Sets FallbackReceiver's fallbackDao and appPreferences fields straight from the arguments. Each
 * method writes one field, stores null as given, and can run in either order.
 */
package com.ixtetro.fallbackquiz.fallbackjob;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.fallbackquiz.db.FallbackQuizDaoProvider;

public final class FallbackReceiverMembersInjector {
  public static void injectFallbackDao(FallbackReceiver instance, FallbackQuizDaoProvider fallbackDao) {
    instance.fallbackDao = fallbackDao;
  }

  public static void injectAppPreferences(FallbackReceiver instance, AnalyticsPublisher appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
