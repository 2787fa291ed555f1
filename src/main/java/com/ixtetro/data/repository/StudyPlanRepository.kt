/*
 * Fetches the study plan and per-chapter details from the network service and returns each call
 * wrapper untouched.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.api.RalrelorApi
import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.ui.topperStudyPlan.ChapterDetailData
import com.ixtetro.ui.topperStudyPlan.StudyPlanData

class StudyPlanRepository(private val networkService: RalrelorApi) {

    fun getStudyPlan(): CallLiveData<ApiResponse<StudyPlanData>> {
        return networkService.getStudyPlanDetails()
    }

    fun getChapterDetail(chapterId: Long, isNextBook: Boolean): CallLiveData<ApiResponse<ChapterDetailData>> {
        // The flag picks one of two endpoints for the same chapter id, and both yield the same
        // response type.
        return if (isNextBook) {
            networkService.getNextBookChapterDetails(chapterId)
        } else {
            networkService.getChapterDetails(chapterId)
        }
    }
}
