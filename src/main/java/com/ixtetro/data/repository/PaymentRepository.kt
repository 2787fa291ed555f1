/*
 * Fetches payment screen data and location-based data from the micro service, returning each
 * Single as the service produces it.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.api.AppApi
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.payment.ApbCashPaymentData
import com.ixtetro.payment.ApbLocationData
import io.reactivex.Single

class PaymentRepository(private val microService: AppApi) {
    fun getCashPaymentData(): Single<ApiResponse<ApbCashPaymentData>> {
        return microService.getApbScreen()
    }

    /**
     * Both coordinates are nullable strings and reach getApbLocation unchanged.
     */
    fun getLocationData(
        latitude: String?,
        longitude: String?
    ): Single<ApiResponse<ApbLocationData>> {
        return microService.getApbLocation(latitude, longitude)
    }
}
