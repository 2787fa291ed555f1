package com.ixtetro

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.AppExitDialogData
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the data of each response to the downstream collector
class AppExitDialogCollector(
    private val downstream: FlowCollector<AppExitDialogData>
) : FlowCollector<ApiResponse<AppExitDialogData>> {

    /**
     * The payload is forwarded as is, whether or not the response also carries an error.
     */
    override suspend fun emit(value: ApiResponse<AppExitDialogData>) {
        downstream.emit(value.data)
    }
}
