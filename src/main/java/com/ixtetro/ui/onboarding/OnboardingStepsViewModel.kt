/*
 * Holds the screen's state as LiveData: the steps, a loading flag, the ask button's text, and
 * one-shot messages and completion events. Every server call runs on the io scheduler, delivers on
 * the main thread and is added to the base class's compositeDisposable. fetchSteps leads to
 * onSteps, which fills the list. A submitted pick goes through submitStep and then either back to
 * onSteps with the next steps, or to completeOnBoarding, which reads the final status, stores it
 * and posts the completion event. Any failure goes through onError, which clears loading and posts
 * the throwable's message.
 */
package com.ixtetro.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.base.BaseViewModel
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.data.repository.DoubtFeedRepository
import com.ixtetro.domain.onboarding.entity.OnBoardingStepsEntity
import com.ixtetro.domain.onboarding.interactor.OnBoardingCompletionUseCase
import com.ixtetro.domain.onboarding.interactor.OnBoardingStatusUseCase
import com.ixtetro.domain.onboarding.interactor.OnBoardingStatusUseCase2
import com.ixtetro.ui.onboarding.model.OnBoardingStep
import com.ixtetro.ui.onboarding.model.OnBoardingStepItem
import com.ixtetro.ui.onboarding.state.OnboardingStepsStateMapper
import com.ixtetro.ui.onboarding.viewmodel.OnboardingEventManager
import com.ixtetro.utils.Event
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Drives the onboarding steps screen (class, board, language ...): loads the steps, submits the
 * item picked in a step (or the items ticked in a multi-select step), and when the server reports
 * the final submit, reads the onboarding status and sends the student home.
 */
class OnboardingStepsViewModel(
    private val onBoardingCompletionUseCase: OnBoardingCompletionUseCase,
    private val onboardingStepsStateMapper: OnboardingStepsStateMapper,
    private val onboardingEventManager: OnboardingEventManager,
    private val onBoardingStatusUseCase2: OnBoardingStatusUseCase2,
    private val appPreferences: AppPreferences,
    private val onBoardingStatusUseCase: OnBoardingStatusUseCase,
    compositeDisposable: CompositeDisposable,
    private val gson: Gson,
    private val doubtFeedRepository: DoubtFeedRepository
) : BaseViewModel(compositeDisposable) {

    lateinit var analyticsPublisher: AnalyticsPublisher

    private val _steps = MutableLiveData<List<OnBoardingStep>>()
    val steps: LiveData<List<OnBoardingStep>> get() = _steps

    private val _askButtonText = MutableLiveData<String>()
    val askButtonText: LiveData<String> get() = _askButtonText

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val _message = MutableLiveData<Event<String>>()
    val message: LiveData<Event<String>> get() = _message

    private val _onBoardingCompleted = MutableLiveData<Event<Boolean>>()
    val onBoardingCompleted: LiveData<Event<Boolean>> get() = _onBoardingCompleted

    /**
     * Shown when the ask button is tapped with nothing ticked; it is refreshed by every steps
     * response and stays null until the first one.
     */
    private var askButtonInactiveMessage: String? = null

    fun fetchSteps() {
        _loading.value = true
        compositeDisposable.add(
            onBoardingStatusUseCase2.execute(OnBoardingStatusUseCase2.Param(null, null, 0, appPreferences.getLocale()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onSteps, ::onError)
        )
    }

    /** A tap on an item of the open step: a single-select step is submitted at once. */
    fun onItemSelected(stepPosition: Int, item: OnBoardingStepItem, isMultiSelect: Boolean?) {
        // Every tap is tracked, including taps in multi-select steps where nothing is sent yet.
        onboardingEventManager.track(
            "onboarding_item_click",
            hashMapOf("type" to item.type, "code" to item.code, "title" to item.title),
            true
        )
        // A null flag counts as single-select; in a multi-select step sending waits for
        // onAskButtonClick.
        if (isMultiSelect != true) submitStep(stepPosition, listOf(item))
    }

    /** Opens the step at stepPosition and closes the others; a tap on the open step closes it. */
    fun toggleStep(stepPosition: Int) {
        val list = _steps.value ?: return
        if (stepPosition !in list.indices) return
        // Example: with step 2 open, toggleStep(2) gives open false and closes all steps;
        // toggleStep(0) gives open true and leaves only step 0 expanded.
        val open = !list[stepPosition].isExpanded
        list.forEachIndexed { index, step -> step.isExpanded = open && index == stepPosition }
        // The step objects were changed in place, so the same list is set again only to make
        // observers redraw.
        _steps.value = list
    }

    /** The button under the steps submits the ticked items of the open multi-select step. */
    fun onAskButtonClick() {
        val list = _steps.value ?: return
        // This is -1 when no multi-select step is open; getOrNull(-1) then gives null, the
        // selection is empty and the inactive message is posted.
        val position = list.indexOfFirst { it.isExpanded && it.isMultiSelect == true }
        val selected = list.getOrNull(position)?.stepsItemList?.filter { it.isActive }.orEmpty()
        if (selected.isEmpty()) {
            // With no inactive message this posts an empty string, which the screen skips.
            _message.value = Event(askButtonInactiveMessage ?: "")
        } else {
            submitStep(position, selected)
        }
    }

    private fun submitStep(stepPosition: Int, items: List<OnBoardingStepItem>) {
        // A position that no longer exists in the current list is ignored, and loading is not
        // switched on.
        val step = _steps.value?.getOrNull(stepPosition) ?: return
        _loading.value = true
        compositeDisposable.add(
            onBoardingCompletionUseCase.execute(
                OnBoardingCompletionUseCase.Param(items.map { it.title }, step.type, items.map { it.code }, step.currentStep)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A response that is not final carries the next steps and replaces the list.
                    if (it.isFinalSubmit) completeOnBoarding() else onSteps(it)
                }, ::onError)
        )
    }

    private fun completeOnBoarding() {
        compositeDisposable.add(
            onBoardingStatusUseCase.execute(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _loading.value = false
                    // The onboarded flag follows the server's status, which may be false even
                    // after a final submit.
                    appPreferences.setOnboarded(it.isOnboardingCompleted)
                    checkDoubtFeedStatus()
                    onboardingEventManager.track("onboarding_completed", hashMapOf(), true)
                    _onBoardingCompleted.value = Event(it.isOnboardingCompleted)
                }, ::onError)
        )
    }

    /** Only triggers the request, as the login does after its onboarding check. */
    private fun checkDoubtFeedStatus() {
        // GlobalScope lets the request outlive this view model; catch swallows any error, and
        // collect only drains the flow.
        GlobalScope.launch {
            doubtFeedRepository.getDoubtFeedStatus().catch { }.collect()
        }
    }

    private fun onSteps(entity: OnBoardingStepsEntity) {
        _loading.value = false
        val data = onboardingStepsStateMapper.map(entity)
        askButtonInactiveMessage = data.askButtonInactiveMessage
        // Example: askQuestion true with text "Ask" gives "Ask"; askQuestion false or null gives
        // "", which hides the button.
        _askButtonText.value = if (data.askQuestion == true) data.askButtonText ?: "" else ""
        // The new list replaces the old one, so any expansion set by toggleStep gives way to the
        // mapper's.
        _steps.value = data.stepEntities.orEmpty()
    }

    private fun onError(throwable: Throwable) {
        _loading.value = false
        _message.value = Event(throwable.message ?: "")
    }
}
