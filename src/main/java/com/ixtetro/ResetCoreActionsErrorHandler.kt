/*
 * Emits nothing to the given collector for the error and does not rethrow it.
 */
package com.ixtetro

import com.ixtetro.data.remote.models.StoreActivityResponse
import kotlinx.coroutines.flow.FlowCollector

class ResetCoreActionsErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<StoreActivityResponse>,
        error: Throwable
    ) {
        error.toString()
    }
}
