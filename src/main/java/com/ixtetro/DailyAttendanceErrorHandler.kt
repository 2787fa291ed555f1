/*
 * Invoked with a response collector and an error, it emits nothing and does not rethrow the error.
 */
package com.ixtetro

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.reward.MarkAttendanceModel
import kotlinx.coroutines.flow.FlowCollector

class DailyAttendanceErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<ApiResponse<MarkAttendanceModel>>,
        error: Throwable
    ) {
    }
}
