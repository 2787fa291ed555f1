/*
 * Maps student profile, token and onboarding operations onto StudentApi. Each method forwards its
 * argument and returns the service's CallLiveData, Single or Completable as is. The repository
 * method names do not match the endpoints they reach, so check the service call rather than the
 * repository name when changing a call.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.api.StudentApi
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.PublicUser
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody

class StudentsRepository(
        private val studentsService: StudentApi
) {

    fun getStudentProfile(params: RequestBody): CallLiveData<ApiResponse<PublicUser?>> {
        return studentsService.addPublicUserWeb(params)
    }

    // The token is not passed on; only the params reach the service.
    fun updateStudent(token: String, params: RequestBody): Single<ApiResponse<ResponseBody>> {
        return studentsService.storeAppData(params)
    }

    /**
     * getStudentToken and getStudentDetails both send student_id, to recreateTokenResource and
     * recreateToken respectively; the first returns a CallLiveData with a nullable string, the
     * second a Single.
     */
    fun getStudentToken(student_id: String): CallLiveData<ApiResponse<String?>> {
        return studentsService.recreateTokenResource(student_id)
    }

    fun getStudentDetails(student_id: String): Single<ApiResponse<String>> {
        return studentsService.recreateToken(student_id)
    }

    /**
     * A Completable reports only success or failure, so no response body reaches the caller.
     */
    fun saveStudentDetails(params: RequestBody): Completable {
        return studentsService.preLoginOnboard(params)
    }

    fun updateStudentSettings(params: RequestBody): Completable {
        return studentsService.storeOnBoardLanguage(params)
    }

    fun fetchStudentData(params: RequestBody): CallLiveData<ApiResponse<ResponseBody>> {
        return studentsService.browseResource(params)
    }

    fun uploadStudentData(params: RequestBody): CallLiveData<ApiResponse<ResponseBody?>> {
        return studentsService.updateProfileResource(params)
    }

    /**
     * sendStudentData and sendStudentInfo reach the same updateProfile endpoint and behave
     * identically.
     */
    fun sendStudentData(params: RequestBody): Single<ApiResponse<ResponseBody>> {
        return studentsService.updateProfile(params)
    }

    fun sendStudentInfo(params: RequestBody): Single<ApiResponse<ResponseBody>> {
        return studentsService.updateProfile(params)
    }

    fun onboardStudent(params: RequestBody): Completable {
        return studentsService.onboardStudent(params)
    }
}
