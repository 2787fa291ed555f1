/*
 * One pipeline, built in init, listens to userIdSubject; fetchDailyAttendance sets Progress(true)
 * and pushes an id into it. switchMap drops the request for an earlier id when a new id arrives,
 * so only the latest id's result reaches the LiveData. Errors and mapping results are turned into
 * a Resource inside the inner stream, so a failed request does not end the outer subscription and
 * later ids still load.
 */
package com.ixtetro.gamification.dailyattendance.ui.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.base.BaseViewModel
import com.ixtetro.data.Resource
import com.ixtetro.di.repository.local.DailyAttendanceMapper
import com.ixtetro.domain.gamification.dailyattendance.interactor.GetDailyAttendance
import com.ixtetro.gamification.dailyattendance.model.DailyAttendanceDataModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/** A student's daily attendance streak: each student id sent through the subject fetches it. */
class DailyAttendanceViewModel(
    private val getDailyAttendance: GetDailyAttendance,
    private val userIdSubject: PublishSubject<String>,
    private val dailyAttendanceMapper: DailyAttendanceMapper,
    compositeDisposable: CompositeDisposable
) : BaseViewModel(compositeDisposable) {

    private val dailyAttendance = MutableLiveData<Resource<DailyAttendanceDataModel>>()

    init {
        // Subscribed at construction, so the PublishSubject, which keeps nothing for late
        // subscribers, already has its listener before any fetchDailyAttendance call.
        compositeDisposable.add(
            userIdSubject.switchMap { userId ->
                getDailyAttendance.execute(GetDailyAttendance.Param(userId))
                    .map<Resource<DailyAttendanceDataModel>> { Resource.success(dailyAttendanceMapper.map(it)) }
                    .onErrorReturn { toResource(it) }
                    .subscribeOn(Schedulers.io())
                    .toObservable()
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Progress(false) is set first, so observers hide the loader before they get
                    // the result; both happen on the main thread.
                    dailyAttendance.value = Resource.progress(false)
                    dailyAttendance.value = it
                }
        )
    }

    fun getDailyAttendance(): LiveData<Resource<DailyAttendanceDataModel>> = dailyAttendance

    fun fetchDailyAttendance(userId: String) {
        // Set on the caller's thread, so this must be called on the main thread; the progress
        // reaches observers before the request starts.
        dailyAttendance.value = Resource.progress(true)
        userIdSubject.onNext(userId)
    }
}
