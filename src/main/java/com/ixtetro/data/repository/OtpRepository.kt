/*
 * Requests an OTP delivered by phone call, returning the API's RxJava Single unchanged for callers
 * to subscribe.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.api.AppApi
import com.ixtetro.domain.login.entity.OtpOverCall
import okhttp3.RequestBody

class OtpRepository(private val microService: AppApi) {

    fun getOtpOverCall(requestBody: RequestBody): io.reactivex.Single<OtpOverCall> {
        return microService.sendOtpCall(requestBody)
    }

}
