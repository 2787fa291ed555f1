package com.ixtetro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtetro.data.api.RalrelorApi
import com.ixtetro.data.network.repository.AppExitRepository
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.data.remote.models.AppExitDialogData
import com.ixtetro.data.remote.models.StoreActivityResponse
import com.ixtetro.data.repository.UserActivityRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The main screen's state: the exit prompt's data, the doubt feed's availability and the debug
 * resets of the activity counters.
 */
class MainViewModel(
    private val userActivityRepository: UserActivityRepository,
    private val networkService: RalrelorApi,
    private val userPreference: AppPreferences,
    private val appExitRepository: AppExitRepository
) : ViewModel() {

    private var exitDialogData: AppExitDialogData? = null

    init {
        fetchExitDialogData()
    }

    /** The exit prompt's content; the popup is asked for with show_popup 1. */
    private fun fetchExitDialogData() {
        viewModelScope.launch {
            AppExitDialogFlow(flow { emit(networkService.getNudgePopupDetails(1, null, null)) })
                .catch { }
                .collect { exitDialogData = it }
        }
    }

    /** Back on the home tab prompts only once the prompt's data has arrived and it is not turned off. */
    fun shouldShowExitDialog(): Boolean = exitDialogData != null && appExitRepository.isAppExitEnabled()

    fun getExitDialogData(): AppExitDialogData = exitDialogData ?: AppExitDialogData()

    fun isDoubtFeedAvailable(): Boolean = userPreference.isDoubtFeedAvailable()

    fun resetCoreActions(onReset: (StoreActivityResponse) -> Unit) {
        viewModelScope.launch {
            ResetCoreActionsFlow(userActivityRepository.resetCoreActions())
                .catch { ResetCoreActionsErrorHandler()(this, it) }
                .collect { onReset(it) }
        }
    }

    fun resetAppOpenCount(onReset: (StoreActivityResponse) -> Unit) {
        viewModelScope.launch {
            ResetAppOpenCountFlow(userActivityRepository.resetAppOpenCountOnBackend())
                .catch { ResetAppOpenCountErrorHandler()(this, it) }
                .collect { onReset(it) }
        }
    }
}
