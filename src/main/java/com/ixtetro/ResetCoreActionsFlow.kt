/*
 * Turns an untyped upstream flow into a typed flow. Collecting it collects the upstream through a
 * wrapping collector that casts each value and forwards only its data.
 */
package com.ixtetro

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.StoreActivityResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the data of each ApiResponse coming from the upstream flow
class ResetCoreActionsFlow(
        val flow: Flow<Any?>
) : Flow<@JvmWildcard StoreActivityResponse> {

    /**
     * Each call to collect starts a new collection of the upstream, and nothing runs until then.
     */
    override suspend fun collect(collector: FlowCollector<@JvmWildcard StoreActivityResponse>) {
        flow.collect(ResetCoreActionsCollector(collector, this@ResetCoreActionsFlow))
    }

    class ResetCoreActionsCollector(
            val collector: FlowCollector<@JvmWildcard StoreActivityResponse>,
            val flowExtension: ResetCoreActionsFlow
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // A null value or one that is not an ApiResponse makes the cast throw, which ends
            // collection. The type argument is not checked at runtime because of erasure.
            collector.emit((value as ApiResponse<StoreActivityResponse>).data)
        }
    }
}
