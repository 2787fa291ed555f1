/*
 * Issues chapter, course and student-detail requests through RepositoryProvider's singleton
 * repositories and returns each call's CallLiveData for the caller to observe. The student's class
 * and course are read from shared preferences under "student_class" and "student_course" on every
 * call and passed through AppUtils.valueOrEmpty. fetchChapters sends them along with the student
 * ID, while postStudentDetails sends them as a request body.
 */
package com.ixtetro.ui.chapter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ixtetro.AppUtils
import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.ChapterResponse
import com.ixtetro.data.remote.models.Course
import okhttp3.ResponseBody

class ChapterViewModel(app: Application) : AndroidViewModel(app) {


    /**
     * Preferences are read again on each call, so a changed class or course takes effect on the
     * next fetch without a new view model.
     */
    fun fetchChapters(): CallLiveData<ApiResponse<ChapterResponse>> {
        return RepositoryProvider.getInstance().courseRepository.getChapters(
            AppUtils.getStudentId(application),
            AppUtils.valueOrEmpty(
                AppUtils.getPreferences(
                    application
                ).getString("student_class", "")
            ),
            AppUtils.valueOrEmpty(
                AppUtils.getPreferences(
                    application
                ).getString("student_course", "")
            )
        )
    }

    fun fetchCourses(clazz: String): CallLiveData<ApiResponse<ArrayList<Course>>> {
        return RepositoryProvider.getInstance().courseRepository.getCourses(
            clazz
        )
    }

    fun postStudentDetails(): CallLiveData<ApiResponse<ResponseBody>> {

        // The values are typed Any so that the map fits AppUtils.getRequestBody.
        val map = HashMap<String, Any>()

        map["student_class"] = AppUtils.valueOrEmpty(
            AppUtils.getPreferences(
                application
            ).getString("student_class", "")

        )

        map["student_course"] = AppUtils.valueOrEmpty(
            AppUtils.getPreferences(
                application
            ).getString("student_course", "")
        )

        return RepositoryProvider.getInstance().tutorStudentsRepository.postStudentDetails(
            AppUtils.getRequestBody(map)
        )

    }

}
