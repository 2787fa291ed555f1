package com.ixtetro

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.StoreActivityResponse
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the data of each response to the downstream collector
class ResetAppOpenCountCollector(
    private val downstream: FlowCollector<StoreActivityResponse>
) : FlowCollector<ApiResponse<StoreActivityResponse>> {

    /**
     * The payload is forwarded even when the response carries an error.
     */
    override suspend fun emit(value: ApiResponse<StoreActivityResponse>) {
        downstream.emit(value.data)
    }
}
