/*
 * Exposes a flow of API responses as a flow of their data; each collection collects the upstream
 * once through AppExitDialogCollector.
 */
package com.ixtetro

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.AppExitDialogData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppExitDialogFlow(
    private val upstream: Flow<ApiResponse<AppExitDialogData>>
) : Flow<AppExitDialogData> {

    override suspend fun collect(collector: FlowCollector<AppExitDialogData>) {
        upstream.collect(AppExitDialogCollector(collector))
    }
}
