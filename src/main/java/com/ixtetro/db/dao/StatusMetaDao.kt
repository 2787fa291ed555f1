/*
 * Records liked and viewed status ids, lists the ids whose sent flag matches, and trims
 * status_meta to its newest rows.
 */
package com.ixtetro.db.dao

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.ixtetro.db.entity.StatusMeta

@Keep
@Dao
interface StatusMetaDao {

    @Query("Select statusId from liked_status where is_sent = :isAcked")
    fun getLikedStatus(isAcked: Boolean): List<String>

    @Query("Select statusId from viewed_status where is_sent = :isAcked")
    fun getViewedStatus(isAcked: Boolean): List<String>

    @Insert
    fun insertViewedStatus(statusMeta: StatusMeta): Long

    @Insert
    fun insertLikedStatus(statusMeta: StatusMeta): Long

    /**
     * Keeps the limit newest rows by timestamp: with limit 3 and five rows, the two oldest go. A
     * limit of 0 deletes every row.
     */
    @Query("DELETE FROM status_meta " + "WHERE id NOT IN (SELECT id FROM status_meta ORDER BY timestamp DESC LIMIT :limit)")
    fun deleteOutdated(limit: Long)

}
