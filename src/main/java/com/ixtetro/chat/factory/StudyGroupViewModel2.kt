/*
 * Keeps the student's study group list as LiveData. Each refresh makes one repository call, whose
 * subscription joins the shared CompositeDisposable. trackPageVisited publishes analytics events.
 */
package com.ixtetro.chat.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.extension.applySchedulers
import com.ixtetro.base.BaseViewModel
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.studygroup.model.StudyGroupList
import io.reactivex.disposables.CompositeDisposable
import com.ixtetro.plusAssign

/** The study group list: the student's groups, loaded again on each refresh. */
class StudyGroupViewModel2(
    compositeDisposable: CompositeDisposable,
    private val analyticsPublisher: AnalyticsPublisher
) : BaseViewModel(compositeDisposable) {

    private val groups = MutableLiveData<StudyGroupList>()

    val studyGroupList: LiveData<StudyGroupList>
        get() = groups

    /** A failed load keeps the last list. */
    fun refresh() {
        // Each call starts a new request; if two overlap, whichever finishes last sets the list.
        compositeDisposable += RepositoryProvider.instance.studyGroupRepository.getStudyGroupList()
            .applySchedulers()
            .subscribe({ groups.value = it }, { it.printStackTrace() })
    }

    fun trackPageVisited(eventName: String) {
        // The event is sent with an empty parameter map.
        analyticsPublisher.publishEvent(AnalyticsEvent(eventName, hashMapOf()))
    }
}
