package com.ixtetro.video

import androidx.room.Query

/**
 * The name the database and VideoStatusTrackDaoImpl give the video_status_track DAO, which also reads
 * the video_entity rows that ViewStatusUpdateWorker caches.
 */
interface OfflineVideoDao : VideoStatusTrackDao {

    @Query("DELETE FROM video_entity WHERE is_pending = 1")
    fun clearPending()

    @Query("SELECT * FROM video_entity")
    fun getAllVideos(): List<VideoEntity>

    @Query("SELECT * FROM video_entity WHERE is_synced = :isSynced")
    fun getUnsyncedVideos(isSynced: Boolean): List<VideoEntity>
}
