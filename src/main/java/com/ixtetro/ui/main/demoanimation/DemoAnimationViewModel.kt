/*
 * Exposes one LiveData of demo animations that is loaded at most once per view model. The first
 * call to getDemoAnimations starts the request, and every later call gets the same LiveData back,
 * holding whatever state it has reached.
 */
package com.ixtetro.ui.main.demoanimation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.AppUtils
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.extension.transform
import com.ixtetro.data.Resource
import com.ixtetro.domain.camerascreen.entity.DemoAnimationEntity
import com.ixtetro.domain.camerascreen.interactor.FlashToggleUseCase
import com.ixtetro.domain.camerascreen.interactor.ZoomUseCase
import io.reactivex.disposables.CompositeDisposable

/**
 * The camera's how-to animations: asked for once, and noted as shown once they came. The
 * constructor takes what DemoAnimationViewModelFactory passes, in its order.
 */
class DemoAnimationViewModel(
    compositeDisposable: CompositeDisposable,
    private val flashToggleUseCase: FlashToggleUseCase,
    private val zoomUseCase: ZoomUseCase,
    analyticsPublisher: AnalyticsPublisher
) : BaseViewModel(compositeDisposable) {

    private val demoAnimations = MutableLiveData<Resource<List<DemoAnimationEntity>>>()

    fun getDemoAnimations(): LiveData<Resource<List<DemoAnimationEntity>>> {
        // A non-null value means a load has already started or finished. After an error the stored
        // error stays, and no retry is made.
        if (demoAnimations.value == null) {
            demoAnimations.value = Resource.progress(true)
            // Progress(true) is stored before subscribing, so a second call made while the request
            // is running finds a value and does not start another.
            AppUtils.addTo(compositeDisposable, flashToggleUseCase.execute().transform().subscribe({
                demoAnimations.value = Resource.progress(false)
                demoAnimations.value = Resource.success(it)
                // Runs only after a successful load. Both of its handlers are empty, so its
                // outcome and any error never reach the LiveData.
                AppUtils.addTo(compositeDisposable, zoomUseCase.execute().subscribe({}, {}))
            }, {
                demoAnimations.value = Resource.progress(false)
                demoAnimations.value = toResource(it)
            }))
        }
        return demoAnimations
    }
}
