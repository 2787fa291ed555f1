package com.ixtetro.data.repository

import com.ixtetro.AppUtils
import com.ixtetro.WidgetsResponseData
import com.ixtetro.data.api.AppApi
import com.ixtetro.data.api.CourseApi
import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.ChapterResponse
import com.ixtetro.data.remote.models.Course
import com.ixtetro.data.remote.models.HomeWorkPostData
import com.ixtetro.data.remote.models.RecommendedCourses
import com.ixtetro.utils.UserUtil
import com.ixtetro.data.toRequestBody
import com.ixtetro.wallet.BestSellerData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Courses, chapters and the wallet's course suggestions, from the course service. */
class CourseRepository(
    private val courseService: CourseApi,
    private val microService: AppApi
) {

    /** The chapters of the student's class and course; the student id is not sent. */
    fun getChapters(studentId: String, studentClass: String, course: String): CallLiveData<ApiResponse<ChapterResponse>> =
        courseService.getChapterList(studentClass, course)

    fun getCourses(studentClass: String): CallLiveData<ApiResponse<ArrayList<Course>>> =
        courseService.getCoursesByClass(studentClass)

    fun getBestSellerData(): Flow<ApiResponse<BestSellerData>> = flow {
        emit(courseService.getBestSellerCourses())
    }

    fun getRecommendedCourses(): Flow<ApiResponse<RecommendedCourses>> = flow {
        emit(courseService.getRecommendedResources())
    }

    /** The courses of a category whose live classes match the text, as widgets. */
    fun searchLiveClassCourses(text: String, categoryId: String): Flow<ApiResponse<WidgetsResponseData>> = flow {
        emit(courseService.searchLiveClassCourses(AppUtils.toRequestBody(mapOf("text" to text, "category_id" to categoryId))))
    }

    fun activateTrial(assortmentId: String) = courseService.activateTrial(assortmentId)

    /** Marks the student interested in (reminded of) a class that has not started yet. */
    fun updateNotifyMe(id: String, notifyMe: Boolean, assortmentId: String) =
        courseService.markStudentInterested(id, notifyMe, assortmentId)

    fun getHomeWorkList(page: Int) = courseService.getHomeworkList(page)

    fun getHomeWorkQuestion(questionId: String) = courseService.getHomeworkQuestion(questionId)

    fun getHomeWorkSolution(questionId: String) = courseService.getHomeworkReview(questionId)

    fun postHomeWork(data: HomeWorkPostData) = courseService.submitHomework(data)

    /** A page of the courses of a category, narrowed by the filters picked. */
    fun getCourseWidgets(page: Int, category: String?, filters: List<String>?) =
        courseService.getHomeCourses(page, category ?: "", filters)

    /** The VIP course's detail page. */
    fun getVmcDetail() = courseService.getVmcDetail()

    fun getTimetable(courseId: String, studentClass: String) = courseService.getCourseTimetable(courseId, studentClass)

    /** The student's purchased courses; the course id is not sent (the list is the student's own). */
    fun getPurchasedCourse(assortmentId: String?) = courseService.getPurchasedCourses("1")

    fun getSubjectDetail(subject: String, assortmentId: String, page: Int) =
        courseService.getSubjectDetail(subject, assortmentId, page)

    /** A page of a course (v7) for the student's class; the tab is not sent (the page holds all tabs). */
    fun getCourse(assortmentId: String, subject: String, tabId: String?, page: Int, source: String?) =
        courseService.getAllCoursesData(assortmentId, subject, UserUtil.getStudentClass(), source ?: "", page)

    /** A page of a course tab's widgets; the source and a notes type are not sent. */
    fun getWidgets(page: Int, assortmentId: String, subject: String, tabId: String, source: String?) =
        courseService.getCourseTabWidgets(page, assortmentId, subject, tabId, null)

    /** Whether a live class is on, due or over, and where it plays (v2/liveclass/status). */
    fun getVideoStatus(id: String) = courseService.getVideoStatus(id)

    /** A page of a class's (or a subject's) resources: notes, PDFs and videos as widgets. */
    fun getResourceList(page: Int, id: String?, subject: String?) = courseService.getResourceList(page, id, subject)

    /** The student's schedule between two dates (either left out when null). */
    fun getSchedule(startDate: String?, endDate: String?) = courseService.getTimetableSchedule(
        listOfNotNull(startDate?.let { "start_date" to it }, endDate?.let { "end_date" to it }).toMap()
    )

    /** A page of a course's schedule tab. */
    fun getCourseScheduleDetail(page: Int, assortmentId: String, source: String?, sourceName: String?) = flow {
        emit(courseService.getCourseTabDetail(listOfNotNull(
            "page" to page.toString(), "assortment_id" to assortmentId,
            source?.let { "source" to it }, sourceName?.let { "source_name" to it }
        ).toMap()))
    }

    /** The nudge cards of the given id, as widgets. */
    fun getWidgets(id: Int) = courseService.getNudge(id)

    /** Sends a student's rating, review and picked tags of a live class. */
    fun submitLiveClassFeedback(params: HashMap<String, Any>) =
        microService.submitLiveClassFeedback(params.toRequestBody())

    /** Marks a live class's feedback prompt as seen and gets its answer. */
    fun fetchLiveClassFeedback(params: HashMap<String, Any>) =
        microService.markFeedbackViewed(params.toRequestBody())
}
