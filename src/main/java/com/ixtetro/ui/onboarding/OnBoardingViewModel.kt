/*
 * Runs a step-by-step onboarding flow. loadOnBoardingData fetches a step by type and code, and
 * submitOnBoardingSelection sends the user's choice; both results go through handleOnBoardingData.
 * That method either publishes the mapped step to the LiveData fields or, when no items come back
 * or more questions are requested, fetches the onboarding status. The status is written into
 * AppPreferences on an io thread. After that the screen navigates to the camera screen and a ready
 * or not-ready analytics event is sent. Any failure along the way becomes a Resource in
 * titleResource, and leaving a step reports the time spent on it.
 */
package com.ixtetro.ui.onboarding

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.DebugLog
import com.ixtetro.IxteTro
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.base.BaseAction
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.OnBoardingSelected
import com.ixtetro.base.TitleTypeCodeEvent
import com.ixtetro.base.TypeCode
import com.ixtetro.base.extension.applySchedulers
import com.ixtetro.data.Resource
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.domain.onboarding.entity.OnBoardingEntity
import com.ixtetro.domain.onboarding.interactor.GetOnBoardingUseCase
import com.ixtetro.domain.onboarding.interactor.OnBoardingStatusUseCase
import com.ixtetro.domain.onboarding.interactor.OnBoardingTrackingUseCase
import com.ixtetro.domain.studentstatus.model.ExamSelectionModel
import com.ixtetro.moengage.MoEngageHelper
import com.ixtetro.plusAssign
import com.ixtetro.screennavigator.CameraScreen
import com.ixtetro.screennavigator.NavigationModel
import com.ixtetro.ui.onboarding.model.OnBoardingData
import com.ixtetro.ui.onboarding.model.OnBoardingDataItem
import com.ixtetro.ui.onboarding.state.OnBoardingEntityMapper
import com.ixtetro.ui.onboarding.viewmodel.OnboardingEventManager
import com.ixtetro.utils.ColorUtils
import com.ixtetro.utils.Event
import retrofit2.HttpException
import java.util.HashMap

/**
 * Every subscription made here is added to the compositeDisposable handed to BaseViewModel, so
 * those subscriptions last only as long as that container does.
 */
class OnBoardingViewModel(
    private val getOnBoardingUseCase: GetOnBoardingUseCase,
    private val submitOnBoardingUseCase: OnBoardingTrackingUseCase,
    private val onBoardingEntityMapper: OnBoardingEntityMapper,
    private val onboardingEventManager: OnboardingEventManager,
    private val onBoardingStatusUseCase: OnBoardingStatusUseCase,
    private val userPreference: AppPreferences,
    compositeDisposable: io.reactivex.disposables.CompositeDisposable
) : BaseViewModel(compositeDisposable) {

    /**
     * Must be assigned before a status result arrives, because the success branch of
     * handleSubmittedData reads it and a lateinit read before assignment throws.
     */
    lateinit var analyticsPublisher: AnalyticsPublisher

    /**
     * Last mapped step. TitleTypeCodeEvent reads its askQuestion as showMore, and
     * onAskQuestionClick reads it to choose between multi-select submission and the status fetch;
     * it stays null until the first step loads.
     */
    private val onBoardingData = MutableLiveData<OnBoardingData>()

    private val _titleResource = MutableLiveData<Resource<String>>()
    val titleResource: LiveData<Resource<String>>
        get() = _titleResource

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    private val _steps = MutableLiveData<List<OnBoardingDataItem>>()
    val steps: LiveData<List<OnBoardingDataItem>>
        get() = _steps

    private val _askButtonText = MutableLiveData<String>()
    val askButtonText: LiveData<String>
        get() = _askButtonText

    private val _onBoardingList = MutableLiveData<List<OnBoardingDataItem>>()
    val onBoardingList: LiveData<List<OnBoardingDataItem>>
        get() = _onBoardingList

    private val _askQuestion = MutableLiveData<Boolean>()
    val askQuestion: LiveData<Boolean>
        get() = _askQuestion

    /**
     * Items picked on the current multi-select step. It is refilled from the active items whenever
     * a multi-select step is shown and toggled by OnBoardingSelected. onAskQuestionClick reads it
     * in insertion order, so the first item decides the submitted type.
     */
    private val selectedItems = mutableListOf<OnBoardingDataItem>()

    private val _exitRequested = MutableLiveData<Boolean>()
    val exitRequested: LiveData<Boolean>
        get() = _exitRequested

    private val _multiSelect = MutableLiveData<Boolean>()
    val multiSelect: LiveData<Boolean>
        get() = _multiSelect

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String>
        get() = _errorMessage

    private val _progressBar = MutableLiveData<Boolean>()
    val progressBar: LiveData<Boolean>
        get() = _progressBar

    private var screenTimeMap = HashMap<String, Long>()
    /**
     * Millisecond timestamp set each time a step result arrives; zero means no step has been shown
     * yet, and trackElapsedScreenTime then sends nothing.
     */
    private var lastScreenTime = 0L

    /**
     * HTTP 401 becomes BadRequest carrying the message, or an empty string if there is none; 400
     * becomes ApiError. Any other code, a missing response or a non-HTTP error becomes Failure.
     * setValue needs the main thread, which every caller's subscribe runs on after observeOn or
     * applySchedulers.
     */
    private fun onBoardingDataFailure(it: Throwable) {
        _loading.postValue(false)
        _titleResource.setValue(
            when (it) {
                is HttpException -> when (it.response()?.code()) {
                    401 -> Resource.BadRequest(it.message ?: "")
                    400 -> Resource.ApiError(it)
                    else -> Resource.Failure(it)
                }
                else -> Resource.Failure(it)
            }
        )
        DebugLog.instance.logException(it)
    }

    private fun handleOnBoardingData(it: OnBoardingEntity, showMore: Boolean) {
        lastScreenTime = System.currentTimeMillis()
        // A multi-select submission passes showMore as true, so even a non-empty list skips
        // rendering and goes to the status fetch; an empty list means there is no further step to
        // show.
        if (showMore || it.list.isEmpty()) {
            _loading.postValue(true)
            fetchOnBoardingStatus()
        } else {
            _loading.postValue(false)

            val data = onBoardingEntityMapper.map(it)
            _progressBar.postValue(data.progressBar)
            type.postValue(data.type)
            onBoardingData.postValue(data)
            _steps.postValue(data.steps)
            _askButtonText.postValue(data.askButtonText)
            _titleResource.postValue(Resource.success(data.title))
            _onBoardingList.postValue(data.list)
            _askQuestion.postValue(data.askQuestion)
            _multiSelect.postValue(data.isMultiSelect)
            // Items the server already marks active start out selected, so the ask button and the
            // submission count them without a new tap.
            if (it.isMultiSelect) {
                selectedItems.clear()
                data.list.forEach {
                    if (it.isActive) {
                        selectedItems.add(it)
                    }
                }
            }
        }
    }

    /**
     * Reports time on the last step, then shows loading in the title before saving the status
     * model off the main thread.
     */
    private fun handleSubmittedData(it: ExamSelectionModel) {
        trackElapsedScreenTime()
        _titleResource.setValue(Resource.loading(true))

        compositeDisposable += io.reactivex.Observable.fromCallable {
            userPreference.setLibraryData(it)
            userPreference.setTutorialShown(it.isVideoWatched)
            userPreference.setGrade(ColorUtils.getGrade(it))
            userPreference.setPhone(ColorUtils.getPhone(it))
            it.selectedExamOptions?.forEach { exam ->
                MoEngageHelper.setUserAttribute(
                    IxteTro.INSTANCE.applicationContext,
                    "selected_exam_ccm_id",
                    exam.ccmId.toString()
                )
            }
            // fromCallable needs a non-null result, so the block ends with Unit.
            Unit
        }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                _titleResource.setValue(Resource.loading(false))
                mutableNavigation.setValue(
                    Event(
                        NavigationModel(CameraScreen, null)
                    )
                )
                // Name and phone are read back after the save above, and the name is split on
                // commas into a list for the event.
                val username = userPreference.getName().split(",")
                val phone = userPreference.getPhone()
                if (userPreference.isReady())
                    ColorUtils.sendReadyEvent(analyticsPublisher, username, phone)
                else ColorUtils.sendNotReadyEvent(analyticsPublisher, username, phone)
            }, {
                onBoardingDataFailure(it)
            })
    }

    private fun trackScreenTime(screenTime: Long, screenType: String?) {
        // A null type means no mapped step has set it yet, and then no screen-time event is sent.
        if (screenType == null) return
        trackEvent(
            "onboarding_screen_time",
            hashMapOf("onboarding_screen_type" to screenType, "screen_time" to screenTime)
        )
    }

    private fun trackElapsedScreenTime() {
        if (lastScreenTime == 0L) return
        // A step shown at 10000 ms and left at 13500 ms reports 3500 under the current step type.
        val screenTime = System.currentTimeMillis() - lastScreenTime
        trackScreenTime(screenTime, type.value)
    }

    /**
     * Logs the click with useFirebase set to true, then submits titles and codes split on commas.
     * For example, "A,B" and "x,y" become two-element lists paired by position.
     */
    private fun submitOnBoardingSelection(
        title: String,
        type: String,
        code: String,
        showMore: Boolean
    ) {

        trackEvent(
            "onboarding_item_click",
            hashMapOf(
                "onboarding_type" to "a",
                "type" to type,
                "code" to code,
                "title" to title
            ),
            true
        )

        _loading.postValue(true)

        compositeDisposable += submitOnBoardingUseCase.execute(
            OnBoardingTrackingUseCase.SubmitOnBoardingParams(title.split(","), type, code.split(","))
        )
            .toObservable()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                handleOnBoardingData(it, showMore)
            }, {
                onBoardingDataFailure(it)
            })
            .also { compositeDisposable.add(it) }
    }

    fun trackEvent(
        event: String,
        params: HashMap<String, Any>,
        useFirebase: Boolean = false
    ) {
        // useFirebase is false unless the caller asks for it.
        onboardingEventManager.track(event, params, useFirebase)
    }

    private fun fetchOnBoardingStatus() {
        // The status result is saved and leads to navigation through handleSubmittedData; errors
        // go to the shared failure mapping.
        compositeDisposable += onBoardingStatusUseCase.execute(Unit)
            .applySchedulers()
            .subscribe(
                {
                    handleSubmittedData(it)
                },
                {
                    onBoardingDataFailure(it)
                }
            )
    }

    @SuppressLint("DefaultLocale")
    fun onAction(action: BaseAction) {
        // Actions not listed are ignored.
        when (action) {
            is TypeCode -> {
                _loading.postValue(true)
                _titleResource.setValue(Resource.loading(true))
                trackElapsedScreenTime()
                loadOnBoardingData(action.type, action.code)
            }
            is TitleTypeCodeEvent -> {
                _loading.postValue(true)
                // A type of "exam" gives "SplashExamItemClick"; the type must be non-empty for
                // substring(0, 1).
                val eventName =
                    "Splash${action.type.substring(0, 1).toUpperCase() + action.type.substring(1)}ItemClick"
                trackEvent(eventName, hashMapOf("Source" to action.code))
                trackElapsedScreenTime()
                // showMore comes from the current step's askQuestion and is false when no step has
                // loaded.
                submitOnBoardingSelection(
                    action.title,
                    action.type,
                    action.code,
                    onBoardingData.value?.askQuestion ?: false
                )
            }

            is OnBoardingSelected -> {
                val list = _onBoardingList.value

                if (list != null && list.isNotEmpty()) {
                    // isActive still holds the state before this tap, so an active item is
                    // removed, an inactive one is added, and the flag is then inverted on the
                    // list's own item.
                    if (action.onBoardItem.isActive) {
                        selectedItems.remove(action.onBoardItem)
                    } else {
                        selectedItems.add(action.onBoardItem)
                    }

                    if (list.isNotEmpty() && action.position <= list.size - 1) {
                        try {
                            list[action.position].isActive = !action.onBoardItem.isActive
                            // The item is changed in place, and the same list instance is set
                            // again so observers redraw it.
                            _onBoardingList.setValue(list)
                        } catch (e: ArrayIndexOutOfBoundsException) {
                            e.printStackTrace()
                        }
                    }
                }

                // The ask button is enabled only while something is selected; this runs even when
                // no list is loaded.
                if (selectedItems.isEmpty()) {
                    _askQuestion.postValue(false)
                } else {
                    _askQuestion.postValue(true)
                }
            }
            else -> Unit
        }
    }

    fun onBackPressed() {
        trackEvent(
            "back_press_from_onboarding",
            params = hashMapOf(
                "onboarding_type" to "a"
            )
        )

        // Steps are read before the elapsed time is reported, and the time is reported whether the
        // user exits or goes back a step.
        val list = _steps.value
        trackElapsedScreenTime()

        if (list.isNullOrEmpty()) {
            _exitRequested.setValue(true)
            return
        }

        // Reload the step just before the last active one
        var position = -1
        // For steps [A active, B active, C inactive], the last active index is 1, so step A at
        // index 0 is reloaded. If only the first step is active, or none are, nothing happens.
        for (index in list.indices.reversed()) {
            if (list[index].isActive) {
                position = index
                break
            }
        }

        if (position != -1) {
            position -= 1
            if (position >= 0) {
                loadOnBoardingData(list[position].type, list[position].code)
            }
        }
    }

    @SuppressLint("DefaultLocale")
    fun onAskQuestionClick() {
        trackEvent(
            "SplashAskQuestionClick",
            hashMapOf()
        )
        // The click is tracked even if no step has loaded, and the method then returns.
        val isMultiSelect = onBoardingData.value?.isMultiSelect ?: return
        if (isMultiSelect) {
            if (selectedItems.size > 0) {
                val titles = arrayListOf<String>()
                val codes = arrayListOf<String>()

                selectedItems.forEach {
                    titles.add(it.title)
                    codes.add(it.code)
                }

                // The event name is built from the first selected item's type with its first
                // letter in uppercase, and the codes list is sent as Source.
                val eventName =
                    "Splash${(selectedItems[0].type).substring(0, 1).toUpperCase()}${(selectedItems[0].type).substring(
                        1
                    )}ItemClick"
                trackEvent(eventName, hashMapOf("Source" to codes))
                // showMore is true here, so the submission response always goes to the status
                // fetch instead of another step.
                submitOnBoardingSelection(
                    titles.joinToString(","),
                    selectedItems[0].type,
                    codes.joinToString(","),
                    true
                )
            } else {
                _errorMessage.setValue("Please select an option to proceed..")
            }
        } else {
            // In single-select mode, the button only ends the flow on a step with no items; a null
            // or non-empty list shows the prompt instead.
            val onboardotArray = onBoardingData.value?.list
            if (onboardotArray != null && onboardotArray.isEmpty()) {
                _titleResource.setValue(Resource.loading(true))
                fetchOnBoardingStatus()
            } else {
                _errorMessage.setValue("Please select an option to proceed..")
            }
        }
    }

    fun loadOnBoardingData(type: String?, code: String?) {
        // Results go through handleOnBoardingData with showMore false, so only an empty step
        // triggers the status fetch.
        _loading.postValue(true)

        compositeDisposable += getOnBoardingUseCase.execute(GetOnBoardingUseCase.GetOnBoardingParams(type, code))
            .toObservable()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                handleOnBoardingData(it, false)
            }, {
                onBoardingDataFailure(it)
            })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Type of the step on screen. handleOnBoardingData posts it, and trackElapsedScreenTime reads
     * it as the screen type for the screen-time event.
     */
    private val type = MutableLiveData<String>()
}
