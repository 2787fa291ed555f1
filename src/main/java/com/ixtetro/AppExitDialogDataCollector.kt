package com.ixtetro

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.AppExitDialogData
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the data of each response to the downstream collector
class AppExitDialogDataCollector(
    private val downstream: FlowCollector<AppExitDialogData>
) : FlowCollector<ApiResponse<AppExitDialogData>> {

    override suspend fun emit(value: ApiResponse<AppExitDialogData>) {
        // The payload is forwarded even when the response carries an error.
        downstream.emit(value.data)
    }
}
