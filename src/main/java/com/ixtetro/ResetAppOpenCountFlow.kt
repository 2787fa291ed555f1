/*
 * Presents a flow of API responses as a flow of their StoreActivityResponse data; each collection
 * collects the upstream once via ResetAppOpenCountCollector.
 */
package com.ixtetro

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.StoreActivityResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResetAppOpenCountFlow(
    private val upstream: Flow<ApiResponse<StoreActivityResponse>>
) : Flow<StoreActivityResponse> {

    override suspend fun collect(collector: FlowCollector<StoreActivityResponse>) {
        upstream.collect(ResetAppOpenCountCollector(collector))
    }
}
