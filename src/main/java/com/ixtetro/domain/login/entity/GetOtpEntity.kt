/*
 * Holds an OTP request result: status, session id and two login flags.
 */
package com.ixtetro.domain.login.entity

import androidx.annotation.Keep

@Keep
data class GetOtpEntity(
    val status: String,
    val sessionId: String,
    val pinExist: Boolean,
    val otpOverCall: Boolean
)
