/*
 * Fetches the student class list for a language code by passing lngCode to
 * StudentClassApi.getClassList as lng_code, returning its CallLiveData unchanged.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.api.StudentClassApi
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.StudentClass

class ClassRepository(private val classService: StudentClassApi) {

    fun getStudentClasses(lngCode: String): CallLiveData<ApiResponse<ArrayList<StudentClass>>> {
        return classService.getClassList(lng_code = lngCode)
    }
}
