/*
 * Gson model of the answer to an OTP request. LoginRepositoryImpl reads it into GetOtpEntity and
 * turns a null status or session id into an empty string.
 */
package com.ixtetro.data.login.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiGetOtp(
    @SerializedName("status") val status: String?,
    @SerializedName("session_id") val sessionId: String?,
    @SerializedName("pin_exist") val pinExist: Boolean,
    @SerializedName("otp_over_call") val otpOverCall: Boolean
)
