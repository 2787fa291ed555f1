/*
 * This ViewModel returns the scheduled quiz notification model straight from the repository on
 * each call. On construction it also opens the app database through DatabaseProvider and keeps its
 * scheduled quiz DAO.
 */
package com.ixtetro.scheduledquiz.viewmodel

import androidx.lifecycle.ViewModel
import com.ixtetro.IxteTro
import com.ixtetro.base.DatabaseProvider
import com.ixtetro.scheduledquiz.dao.ScheduledNotificationDao
import com.ixtetro.scheduledquiz.dao.repository.ScheduledQuizRepository
import com.ixtetro.scheduledquiz.di.model.ScheduledQuizNotificationModel

class ScheduledQuizViewModel(
        private val repository: ScheduledQuizRepository
) : ViewModel() {

    private val cache: HashMap<String, String> = HashMap()
    private val dao: ScheduledNotificationDao?

    init {
        val  db = DatabaseProvider.getDatabase(IxteTro.instance)
        // The DAO stays null when the database provider returns null.
        dao = db?.getScheduledQuizEntityDao()
    }

    fun getNotificationModel() : ScheduledQuizNotificationModel {
        return repository.getScheduledQuizNotificationModel()
    }
}
