/*
 * getSettings returns the camera guide call from CameraGuideApi as a CallLiveData with an untyped
 * payload and adds nothing in between.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.api.CameraGuideApi
import com.ixtetro.data.remote.models.ApiResponse

class SettingsRepository(
    private val settingsService: CameraGuideApi
) {

    fun getSettings(): CallLiveData<ApiResponse<Any>> {
        return settingsService.getCameraGuide()
    }

}
