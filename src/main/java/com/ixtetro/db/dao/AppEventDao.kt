/*
 * Stores app events and reads them back by event type and acknowledgement flag, either as a small
 * oldest-first batch or as LiveData that emits again when the table changes.
 */
package com.ixtetro.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.ixtetro.model.AppEvent

@Dao
interface AppEventDao {

    @Insert
    fun insertEvent(appEvent: AppEvent)

    @Insert
    fun insertEvents(events: List<AppEvent>)

    /**
     * Returns at most ten rows, oldest timestamp first, and the ack flag is matched as text.
     */
    @Query("SELECT * from events WHERE event_type = :eventType AND is_acked = :isAcked ORDER BY timestamp ASC LIMIT 10")
    fun getEvents(eventType: String, isAcked: String): List<AppEvent>

    @Query("SELECT * from events WHERE event_type IN (:eventTypes) AND is_acked = :isAcked")
    fun getEventsLiveData(isAcked: String, eventTypes: List<String>): LiveData<List<AppEvent>>
}
