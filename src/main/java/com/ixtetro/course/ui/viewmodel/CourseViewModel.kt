package com.ixtetro.course.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.extension.applySchedulers
import com.ixtetro.data.Resource
import com.ixtetro.data.network.DataHandler
import com.ixtetro.data.remote.models.ApiTimetableData
import com.ixtetro.plusAssign
import io.reactivex.disposables.CompositeDisposable

/**
 * The course timetable: the widgets of a course's schedule for the student's class. Each load posts
 * progress(true), then the timetable and progress(false); a failed load only ends the progress.
 */
class CourseViewModel(compositeDisposable: CompositeDisposable) : BaseViewModel(compositeDisposable) {

    private val timetableData = MutableLiveData<Resource<ApiTimetableData>>()

    val timetable: LiveData<Resource<ApiTimetableData>>
        get() = timetableData

    /** A null course id is sent as an empty one, for the student's own course. */
    fun loadTimetable(courseId: String?, studentClass: String) {
        timetableData.value = Resource.progress(true)
        compositeDisposable += DataHandler.INSTANCE.courseRepository.getTimetable(courseId ?: "", studentClass)
            .applySchedulers()
            .map { it.data }
            .subscribe({
                timetableData.value = Resource.success(it)
                timetableData.value = Resource.progress(false)
            }, {
                timetableData.value = Resource.progress(false)
            })
    }
}
