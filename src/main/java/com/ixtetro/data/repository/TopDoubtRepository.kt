/*
 * Wraps two RalrelorApi calls in cold Kotlin flows that each emit one ApiResponse: the answer
 * widgets for an entity, and a page of that entity's top doubt questions.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.api.RalrelorApi
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.TopDoubtQuestion
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TopDoubtRepository(private val networkService: RalrelorApi) {

    fun fetchTopDoubtAnswerData(entityId: String): Flow<ApiResponse<List<WidgetEntityModel<*, *>>>> =
        flow {
            // The service call runs only when the flow is collected, and again on each new
            // collection. A thrown error ends the flow and reaches the collector.
            emit(networkService.fetchTopDoubtAnswerData(entityId))
        }

    fun fetchTopDoubtQuestions(
        entityType: String,
        entityId: String,
        page: String
    ): Flow<ApiResponse<List<TopDoubtQuestion>>> =
        flow {
            // Reuses the comments-by-entity endpoint, passing the fixed filter "top_doubts" as the
            // fourth argument.
            emit(
                networkService.getCommentsByEntity(
                    entityType,
                    entityId,
                    page,
                    "top_doubts"
                )
            )
        }

}
