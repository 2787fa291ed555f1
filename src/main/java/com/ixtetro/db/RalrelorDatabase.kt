/*
 * Abstract database that declares DAO accessors plus a second set of names forwarding to them.
 * Each alias method just returns what its matching abstract accessor returns, so both names lead
 * to the same DAO source.
 */
package com.ixtetro.db

import androidx.room.RoomDatabase
import com.ixtetro.data.homefeed.model.db.TopOptionDao
import com.ixtetro.db.dao.ActiveFeedbackDao
import com.ixtetro.db.dao.AppEventDao
import com.ixtetro.db.dao.MatchQuestionDao
import com.ixtetro.db.dao.OfflineOcrDao
import com.ixtetro.db.dao.StatusMetaDao
import com.ixtetro.downloadedVideos.OfflineVideoDaoContract
import com.ixtetro.fallbackquiz.db.FallbackQuizDao
import com.ixtetro.scheduledquiz.dao.ScheduledNotificationDao
import com.ixtetro.video.OfflineVideoDao

abstract class RalrelorDatabase : RoomDatabase() {

    /**
     * Declared as an abstract property rather than a function; quizDao() and appEventsDao below
     * both read it.
     */
    abstract val quizDao: AppEventDao

    abstract fun getFallbackQuizDao(): FallbackQuizDao

    abstract fun getVideoDao(): ActiveFeedbackDao

    abstract fun getScheduledQuizDao(): MatchQuestionDao

    abstract fun getDownloadedVideoDao(): OfflineVideoDaoContract

    abstract fun getDownloadDao(): OfflineOcrDao

    abstract fun getScheduledQuizEntityDao(): ScheduledNotificationDao

    abstract fun getStatusMetaDao(): StatusMetaDao

    abstract fun getHomeFeedDao(): TopOptionDao

    abstract fun getVideoEntityDao(): OfflineVideoDao

    // The names the callers reach the same DAOs by.

    fun quizDao(): AppEventDao = quizDao

    fun appEventsDao(): AppEventDao = quizDao

    fun appActiveFeedbackDao(): ActiveFeedbackDao = getVideoDao()

    fun matchQuestionDao(): MatchQuestionDao = getScheduledQuizDao()

    /**
     * offlineOcrDao and downloadDao both forward to getDownloadDao, so OfflineOcrDao is reachable
     * under three names.
     */
    fun offlineOcrDao(): OfflineOcrDao = getDownloadDao()

    fun downloadDao(): OfflineOcrDao = getDownloadDao()
}
