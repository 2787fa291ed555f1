/*
 * Stores the given ScheduledQuizRepository in a ScheduledQuizNotificationWorker's quizRepository
 * field, without checking it.
 */
package com.ixtetro.scheduledquiz;

import com.ixtetro.scheduledquiz.dao.repository.ScheduledQuizRepository;

public final class ScheduledQuizNotificationWorkerInjector {
    public static void injectQuizRepository(ScheduledQuizNotificationWorker target,
            ScheduledQuizRepository quizRepository) {
        target.quizRepository = quizRepository;
    }
}
