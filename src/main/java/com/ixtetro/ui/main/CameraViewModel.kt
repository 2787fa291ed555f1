package com.ixtetro.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.AppUtils
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.extension.transform
import com.ixtetro.data.Resource
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.data.repository.ConfigRepository
import com.ixtetro.data.repository.TopOptionRepository
import com.ixtetro.data.repository.UserActivityRepository
import com.ixtetro.db.RalrelorDatabase
import com.ixtetro.domain.camerascreen.entity.CameraSettingEntity
import com.ixtetro.domain.camerascreen.interactor.CaptureImageUseCase
import com.ixtetro.domain.camerascreen.interactor.CropImageUseCase
import com.ixtetro.domain.camerascreen.interactor.DetectSelfieUseCase
import com.ixtetro.domain.camerascreen.interactor.FlashToggleUseCase
import com.ixtetro.domain.camerascreen.interactor.FocusUseCase
import com.ixtetro.domain.camerascreen.interactor.SaveSelfieDetectedImageUseCase
import com.ixtetro.domain.camerascreen.interactor.ScanResultUseCase
import com.ixtetro.domain.camerascreen.interactor.SelfieCameraUseCase
import com.ixtetro.domain.camerascreen.interactor.SelfieUploadUseCase
import com.ixtetro.domain.camerascreen.interactor.ZoomUseCase
import com.ixtetro.ui.main.repository.CameraViewState
import io.reactivex.disposables.CompositeDisposable

/**
 * The camera screen's model, shared by the screen and its tooltip: the camera settings whose hint
 * titles the tooltip cycles, and the tooltip's close and button taps. The constructor takes what
 * CameraViewModelFactory passes, in its order; what the tooltip does not use it takes and leaves.
 */
class CameraViewModel(
    compositeDisposable: CompositeDisposable,
    private val scanResultUseCase: ScanResultUseCase,
    detectSelfieUseCase: DetectSelfieUseCase,
    selfieUploadUseCase: SelfieUploadUseCase,
    captureImageUseCase: CaptureImageUseCase,
    cropImageUseCase: CropImageUseCase,
    selfieCameraUseCase: SelfieCameraUseCase,
    saveSelfieDetectedImageUseCase: SaveSelfieDetectedImageUseCase,
    flashToggleUseCase: FlashToggleUseCase,
    zoomUseCase: ZoomUseCase,
    private val cameraViewState: CameraViewState,
    focusUseCase: FocusUseCase,
    configRepository: ConfigRepository,
    userActivityRepository: UserActivityRepository,
    database: RalrelorDatabase,
    topOptionRepository: TopOptionRepository,
    appPreferences: AppPreferences
) : BaseViewModel(compositeDisposable) {

    private val cameraSettings = MutableLiveData<Resource<CameraSettingEntity>>()

    private val tooltipShown = MutableLiveData(true)

    /** The 1-based index of the hint title the student tapped the tooltip's button on. */
    private val tooltipButtonClicks = MutableLiveData<Int>()

    /** Asks for the settings the first time it is read. */
    fun getCameraSettings(): LiveData<Resource<CameraSettingEntity>> {
        if (cameraSettings.value == null) {
            cameraSettings.value = Resource.progress(true)
            AppUtils.addTo(compositeDisposable, scanResultUseCase.execute().transform().subscribe({
                cameraSettings.value = Resource.progress(false)
                cameraSettings.value = Resource.success(it)
            }, {
                cameraSettings.value = Resource.progress(false)
                cameraSettings.value = toResource(it)
            }))
        }
        return cameraSettings
    }

    fun isTooltipShown(): LiveData<Boolean> = tooltipShown

    fun getTooltipButtonClicks(): LiveData<Int> = tooltipButtonClicks

    fun closeTooltip() {
        tooltipShown.value = false
    }

    fun onTooltipButtonClicked(position: Int) {
        tooltipButtonClicks.value = position
    }

    fun track(eventName: String, params: HashMap<String, Any>) = cameraViewState.track(eventName, params)
}
