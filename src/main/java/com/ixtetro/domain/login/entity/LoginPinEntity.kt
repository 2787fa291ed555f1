/*
 * Carries an optional message, which Gson reads from the JSON key message.
 */
package com.ixtetro.domain.login.entity

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LoginPinEntity(
    @SerializedName("message") val message: String?
)
