/*
 * Exposes one call that fetches tutor-students data through the repository provider, returned as
 * CallLiveData.
 */
package com.ixtetro.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.utils.SchedulerProvider

class ApiViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Nothing is cached here; each call goes to the repository again, using the scheduler from
     * SchedulerProvider.
     */
    fun loadResponse(): CallLiveData<ApiResponse<String>> = RepositoryProvider.getInstance().getTutorStudentsRepository()
            .getTutorStudents(SchedulerProvider.getScheduler())

}
