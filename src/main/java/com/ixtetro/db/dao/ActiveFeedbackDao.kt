package com.ixtetro.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.ixtetro.model.AppActiveFeedback

@Dao
interface ActiveFeedbackDao {

    @Insert
    fun insertActiveFeedbacks(activeFeedbacks: List<AppActiveFeedback>)

    @Query("DELETE from active_feedback")
    fun deleteAllActiveFeedbacks()

    /**
     * Counts rows with this id, which is 0 when none exist.
     */
    @Query("SELECT Count(*) from active_feedback WHERE id = :id")
    fun getActiveFeedbackCount(id: String): Int

    /**
     * isCompleted and id are strings, so the value written must match the exact text the read
     * query compares against.
     */
    @Query("UPDATE active_feedback SET status = :isCompleted where id = :id")
    fun updateActiveFeedback(isCompleted: String, id: String)

    @Query("DELETE FROM active_feedback where id = :activeFeedbackId")
    fun deleteActiveFeedback(activeFeedbackId: String)

    /**
     * Emits again on every table change; only rows whose status text equals the argument are
     * returned.
     */
    @Query("SELECT * FROM active_feedback WHERE status = :isCompleted")
    fun getActiveFeedbacksLiveData(isCompleted: String): LiveData<List<AppActiveFeedback>>

    // The members MainActivity calls: the server's open prompts replace the table, and each type's
    // prompt shows while its row is active.

    @Query("DELETE FROM active_feedback")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(feedbacks: List<AppActiveFeedback>)

    @Query("SELECT * FROM active_feedback WHERE type = :type AND status = 'active'")
    fun getFeedback(type: String): LiveData<List<AppActiveFeedback>>

    @Query("UPDATE active_feedback SET status = :status WHERE type = :type")
    fun updateStatus(status: String, type: String)

    @Query("UPDATE active_feedback SET count = count + 1 WHERE id = :id")
    fun markShown(id: String)
}
