package com.ixtetro.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.ixtetro.model.AppActiveFeedback

@Dao
interface ActiveFeedbackDao {

    @Insert
    fun insertActiveFeedbacks(activeFeedbacks: List<AppActiveFeedback>)

    @Query("DELETE from active_feedbacks")
    fun deleteAllActiveFeedbacks()

    /**
     * Counts rows with this id, which is 0 when none exist.
     */
    @Query("SELECT Count(*) from active_feedbacks WHERE id = :id")
    fun getActiveFeedbackCount(id: String): Int

    /**
     * isCompleted and id are strings, so the value written must match the exact text the read
     * query compares against.
     */
    @Query("UPDATE active_feedbacks SET is_completed = :isCompleted where id = :id")
    fun updateActiveFeedback(isCompleted: String, id: String)

    @Query("DELETE FROM active_feedbacks where id = :activeFeedbackId")
    fun deleteActiveFeedback(activeFeedbackId: String)

    /**
     * Emits again on every table change; only rows whose is_completed text equals the argument are
     * returned.
     */
    @Query("SELECT * FROM active_feedbacks WHERE is_completed = :isCompleted")
    fun getActiveFeedbacksLiveData(isCompleted: String): LiveData<List<AppActiveFeedback>>

}
