/*
 * Reports user activity to the backend as cold flows. It keeps a boolean per action in default
 * shared preferences so that each core action is reported once until it is reset.
 * storeCoreActionDone checks and sets that flag before any network call. resetCoreActions clears
 * the backend count, then sets every known event flag back to false.
 */
package com.ixtetro.data.repository

import com.ixtetro.AnalyticsEventSet
import com.ixtetro.AppUtils
import com.ixtetro.data.api.RalrelorApi
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.StoreActivityResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

class UserActivityRepository(private val networkService: RalrelorApi) {

    suspend fun storeAppOpenActivity(): Flow<ApiResponse<StoreActivityResponse>> = flow {
        emit(networkService.storeActivityData("app_open", null, null))
    }

    suspend fun storeCoreActionDone(action: String): Flow<ApiResponse<StoreActivityResponse>> {
        val actionName = action
        // A missing key reads as false, so an action never recorded counts as not yet reported.
        val actionFlag = AppUtils.defaultPrefs().getBoolean(actionName, false)

        if (actionFlag) return emptyFlow()
        else {
            // The flag is written when the flow is built, not when it is collected, so a second
            // call returns an empty flow even if the first flow was never collected.
            saveActionFlag(actionName, true)
            return flow {
                emit(
                    networkService.storeActivityData(
                        "activity",
                        actionName,
                        null
                    )
                )
            }
        }
    }

    suspend fun resetAppOpenCountOnBackend(): Flow<ApiResponse<StoreActivityResponse>> = flow {
        emit(networkService.storeActivityData("reset", null, "app_open"))
    }

    suspend fun resetCoreActions(): Flow<ApiResponse<StoreActivityResponse>> = flow {
        emit(networkService.storeActivityData("reset", null, "activity"))

        // reset actions in local shared pref
        val actionList = AnalyticsEventSet.eventNames
        // This runs only after the backend reset call returns inside the flow, so local flags are
        // cleared only when the flow is collected and that call does not throw.
        actionList.forEach {
            saveActionFlag(it, false)
        }

    }

    fun saveActionFlag(actionName: String, value: Boolean) {
        val preferences = AppUtils.defaultPrefs()
        val editor = preferences.edit()
        editor.putBoolean(actionName, value)
        // apply updates the in-memory value at once and writes to disk asynchronously, so the next
        // getBoolean already sees the new flag.
        editor.apply()
    }


}
