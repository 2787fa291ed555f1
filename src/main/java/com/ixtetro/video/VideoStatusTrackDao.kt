/*
 * Maps OfflineVideo rows in video_status_track through Room. A row with no view_id counts as
 * unviewed. A row with a view_id is tracked or untracked by is_view_tracked. Rows are deleted by
 * id, by question, or by tracked state.
 */
package com.ixtetro.video

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/** The video_status_track table; VideoStatusTrackDaoImpl is its Room implementation. */
@Keep
@Dao
interface VideoStatusTrackDao {

    /**
     * With IGNORE, a row that clashes with an existing key is skipped, and Room then returns -1
     * instead of the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(offlineVideo: OfflineVideo): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(offlineVideo: OfflineVideo)

    @Query("SELECT * FROM video_status_track where view_id is null")
    fun getAllUnviewed(): List<OfflineVideo>

    /**
     * Sets the flag on every row that shares this view id, not on only one row.
     */
    @Query("UPDATE video_status_track SET is_view_tracked = :isViewTracked WHERE view_id = :viewId")
    fun updateViewTracked(viewId: String, isViewTracked: Boolean)

    @Query("SELECT * FROM video_status_track where id = :id")
    fun getById(id: Long): OfflineVideo?

    @Query("SELECT * FROM video_status_track where view_id is not null and is_view_tracked = :isViewTracked")
    fun getViewTracked(isViewTracked: Boolean): List<OfflineVideo>

    @Query("DELETE FROM video_status_track where view_id is not null and is_view_tracked = :isViewTracked")
    fun deleteViewTracked(isViewTracked: Boolean)

    /**
     * With a non-null argument, "is" matches the same rows as "=".
     */
    @Query("DELETE FROM video_status_track where question_id is :questionId")
    fun deleteByQuestionId(questionId: String)

    @Query("DELETE FROM video_status_track where id is :id")
    fun deleteById(id: Long)
}
