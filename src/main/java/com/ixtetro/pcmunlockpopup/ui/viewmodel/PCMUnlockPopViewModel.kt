/*
 * Exposes two streams: unlockData, which fetchUnlockData fills from the use case, and
 * requirementClick, which onRequirementClick feeds. Both are set with setValue, which LiveData
 * allows only on the main thread, so the use case result must be delivered there.
 */
package com.ixtetro.pcmunlockpopup.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.extension.applySchedulers
import com.ixtetro.data.Resource
import com.ixtetro.domain.feedback.PcmUnlockUseCase
import com.ixtetro.domain.pcmunlockpopup.entity.PCMUnlockDataEntity
import com.ixtetro.injection.presenter.AnalyticsPresenter
import com.ixtetro.plusAssign
import com.ixtetro.utils.Event
import io.reactivex.disposables.CompositeDisposable

/**
 * The unlock popup: loads what the locked feature needs, and passes a tapped requirement's type on
 * to the screen (bound to each badge's button).
 */
class PCMUnlockPopViewModel(
    compositeDisposable: CompositeDisposable,
    private val pcmUnlockUseCase: PcmUnlockUseCase,
    private val analyticsPresenter: AnalyticsPresenter
) : BaseViewModel(compositeDisposable) {

    private val unlockData = MutableLiveData<Resource<PCMUnlockDataEntity>>()

    private val requirementClick = MutableLiveData<Event<String>>()

    fun getUnlockData(): LiveData<Resource<PCMUnlockDataEntity>> = unlockData

    fun getRequirementClick(): LiveData<Event<String>> = requirementClick

    fun fetchUnlockData() {
        // Observers see loading first, then Progress(false), and then exactly one success or
        // failure.
        unlockData.value = Resource.progress(true)
        compositeDisposable += pcmUnlockUseCase.execute()
            .applySchedulers()
            .subscribe({
                // Progress(false) comes before the result, so a screen that hides its bar only on
                // Progress already has it hidden when the data arrives.
                unlockData.value = Resource.progress(false)
                unlockData.value = Resource.success(it)
            }, {
                unlockData.value = Resource.progress(false)
                unlockData.value = Resource.failure(it)
            })
    }

    fun onRequirementClick(requirementType: String?) {
        // A null type is logged as an empty string and sent as one, so the screen treats it like
        // any type other than LEVEL.
        analyticsPresenter.publishEvent("pcm_unlock_requirement_click", hashMapOf("type" to requirementType.orEmpty()))
        requirementClick.value = Event(requirementType.orEmpty())
    }
}
