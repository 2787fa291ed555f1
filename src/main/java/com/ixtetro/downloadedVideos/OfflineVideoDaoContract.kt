/*
 * Room queries on the offline_video table of downloaded videos, used both by the download code
 * that writes rows and by the list that watches them; rows are found by videoUrl.
 */
package com.ixtetro.downloadedVideos

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Observable

/** The offline_video table of downloaded answer videos; OfflineVideoDao is its Room implementation. */
@Keep
@Dao
interface OfflineVideoDaoContract {

    /**
     * With no onConflict set, Room aborts the insert when the primary key already exists.
     */
    @Insert
    fun insert(rc: OfflineMediaItem)

    @Update
    fun update(rc: OfflineMediaItem)

    /**
     * Changes nothing when no row has this URL.
     */
    @Query("update offline_video set status = :status where videoUrl = :videoUrl")
    fun updateStatus(videoUrl: String, status: DownloadStatus)

    @Query("delete from offline_video where videoUrl = :videoUrl")
    fun deleteByUrl(videoUrl: String)

    @Query("delete from offline_video")
    fun deleteAll()

    @Query("select * from offline_video")
    fun getAll(): List<OfflineMediaItem>

    /**
     * Room emits again after every write to offline_video, newest created_at first.
     */
    @Query("select * from offline_video order by created_at desc")
    fun observeAll(): Observable<List<OfflineMediaItem>>

    @Query("select exists(select * from offline_video WHERE videoUrl = :videoUrl)")
    fun existsByUrl(videoUrl: String): Boolean
}
