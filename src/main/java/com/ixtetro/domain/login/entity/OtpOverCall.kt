/*
 * Holds a message declared non-null, which Gson maps from the JSON key message.
 */
package com.ixtetro.domain.login.entity

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class OtpOverCall(
  @SerializedName("message")  val message: String
)
