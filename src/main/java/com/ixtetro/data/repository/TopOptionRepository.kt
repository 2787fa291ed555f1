/*
 * Loads bottom-navigation icon data from RalrelorApi by passing the isCamera flag to
 * getBottomIcons.
 */
package com.ixtetro.data.repository

import com.ixtetro.bottomnavigation.model.BottomNavigationItemData
import com.ixtetro.data.api.RalrelorApi
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.db.RalrelorDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TopOptionRepository(private val networkService: RalrelorApi,
                          private val database: RalrelorDatabase) {

    suspend fun getCameraBottomIcons(isCamera: Boolean): Flow<ApiResponse<List<BottomNavigationItemData>>> =
            flow {
                // getBottomIcons runs when the flow is collected, not when this function is
                // called. The flow emits one response and then completes.
                emit(networkService.getBottomIcons(isCamera))
            }

}
