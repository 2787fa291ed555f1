package com.ixtetro.data.repository

import com.ixtetro.data.api.AppApi
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.payment.ApbCashPaymentData
import com.ixtetro.payment.ApbLocationData
import com.ixtetro.studygroup.model.StudyGroupWrappedMessage
import io.reactivex.Single

class PaymentRepository(private val microService: AppApi) {
    fun getCashPaymentData(): Single<ApiResponse<ApbCashPaymentData>> {
        return microService.getApbScreen()
    }

    /**
     * Either coordinate may be null and is forwarded as is.
     */
    fun getLocationData(
        latitude: String?,
        longitude: String?
    ): Single<ApiResponse<ApbLocationData>> {
        return microService.getApbLocation(latitude, longitude)
    }

    /** A page of a study group's chat messages: the page number and the cursor of the last page. */
    fun getGroupMessages(
        groupId: String,
        page: Int,
        offsetCursor: String?
    ): Single<ApiResponse<StudyGroupWrappedMessage>> {
        return microService.getPaidChatMessages(groupId, page, offsetCursor)
    }
}
