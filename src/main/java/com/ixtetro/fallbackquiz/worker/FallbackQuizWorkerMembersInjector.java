/*
 * Writes the given FallbackQuizDaoProvider into a FallbackQuizWorker's fallbackDao field without
 * any check.
 */
package com.ixtetro.fallbackquiz.worker;

import com.ixtetro.fallbackquiz.db.FallbackQuizDaoProvider;

public final class FallbackQuizWorkerMembersInjector {
  public static void injectFallbackDao(FallbackQuizWorker instance,
      FallbackQuizDaoProvider fallbackDao) {
    instance.fallbackDao = fallbackDao;
  }
}
