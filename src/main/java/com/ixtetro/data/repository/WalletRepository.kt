/*
 * Wraps the wallet info request in a cold flow that calls the API once per collection and emits
 * its response unchanged. Errors reach the collector.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.api.AppApi
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.WalletData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WalletRepository(
    private val microService: AppApi
) {

    fun fetchWalletData(
    ): Flow<ApiResponse<WalletData>> =
            flow {
            emit(microService.getWalletInfo())
            }
}
