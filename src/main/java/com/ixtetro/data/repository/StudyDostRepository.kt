/*
 * Reads and updates StudyDost room state through StudyDostApiService. The two status methods
 * unwrap the response envelope to its data, while getStudyDostList keeps the full ApiResponse.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.common.model.ApiResponse
import com.ixtetro.data.homefeed.StudyDostApiService
import com.ixtetro.data.onboarding.model.ApiOnBoardingStatus.ApiStudyDost
import com.ixtetro.data.toRequestBody
import io.reactivex.Single

class StudyDostRepository(private val studyDostApiService: StudyDostApiService) {

    fun getStudyDostStatus(roomId: String): Single<ApiStudyDost> {
        // map keeps only it.data, so the caller loses every other field of the response envelope.
        return studyDostApiService.fetchBlockedRoom(roomId).map {
            it.data
        }
    }

    fun getBlockedStatus(params: HashMap<String, String>): Single<ApiStudyDost> {
        return studyDostApiService.blockRoom(params.toRequestBody()).map {
            it.data
        }
    }

    fun getStudyDostList(): Single<ApiResponse<ApiStudyDost>> {
        return studyDostApiService.requestStudyDost()
    }

}
