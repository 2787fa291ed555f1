/*
 * Builds the scheduled-quiz data layer step by step: the DAOs come from RalrelorDatabase, the
 * Retrofit service is wrapped as the remote source, the notification DAO as the local source, and
 * ScheduledQuizRepository joins the two. Each method returns a new object on every call. The
 * fallback-quiz DAO and the attempted-test repository stand apart from that chain.
 */
package com.ixtetro.di.module

import com.ixtetro.data.attempt.AttemptedTestRepositoryImpl
import com.ixtetro.db.RalrelorDatabase
import com.ixtetro.domain.common.repository.AttemptedTestRepository
import com.ixtetro.fallbackquiz.db.FallbackQuizDao
import com.ixtetro.scheduledquiz.dao.ScheduledNotificationDao
import com.ixtetro.scheduledquiz.dao.repository.ScheduledNotificationLocalDataSourceImpl
import com.ixtetro.scheduledquiz.dao.repository.ScheduledQuizRemoteDataSourceImpl
import com.ixtetro.scheduledquiz.dao.repository.ScheduledQuizRepository
import com.ixtetro.scheduledquiz.data.remote.network.service.ScheduledQuizDataSource
import com.ixtetro.scheduledquiz.data.source.ScheduledQuizApi
import com.ixtetro.scheduledquiz.data.source.ScheduledQuizDao
import retrofit2.Retrofit

/**
 * The provisions of the scheduled and fallback quizzes that the factories in this package call.
 * Abstract, so it is never created; only its companion's static methods are used.
 */
abstract class ScheduledQuizModule {

    companion object {

        @JvmStatic
        fun provideFallbackQuizDao(database: RalrelorDatabase): FallbackQuizDao = database.getFallbackQuizDao()

        /**
         * getScheduledQuizEntityDao returns the ScheduledNotificationDao that the local data
         * source further down wraps.
         */
        @JvmStatic
        fun provideScheduledQuizDao(database: RalrelorDatabase): ScheduledNotificationDao =
            database.getScheduledQuizEntityDao()

        @JvmStatic
        fun provideScheduledQuiz(retrofit: Retrofit): ScheduledQuizDataSource =
            retrofit.create(ScheduledQuizDataSource::class.java)

        @JvmStatic
        fun provideScheduledQuizUseCase(scheduledQuizDataSource: ScheduledQuizDataSource): ScheduledQuizApi =
            ScheduledQuizRemoteDataSourceImpl(scheduledQuizDataSource)

        /**
         * Two overloads share this name and differ only by parameters; this one builds the local
         * source, not the repository.
         */
        @JvmStatic
        fun provideScheduledQuizRepository(scheduledQuizDao: ScheduledNotificationDao): ScheduledQuizDao =
            ScheduledNotificationLocalDataSourceImpl(scheduledQuizDao)

        /**
         * Joins the remote source from provideScheduledQuizUseCase with the local source from the
         * overload above.
         */
        @JvmStatic
        fun provideScheduledQuizRepository(
            scheduledQuizApi: ScheduledQuizApi,
            scheduledQuizDao: ScheduledQuizDao
        ): ScheduledQuizRepository = ScheduledQuizRepository(scheduledQuizApi, scheduledQuizDao)

        /**
         * Takes no dependencies; a new AttemptedTestRepositoryImpl is made on each call.
         */
        @JvmStatic
        fun provideAttemptedTestRepository(): AttemptedTestRepository = AttemptedTestRepositoryImpl()
    }
}
