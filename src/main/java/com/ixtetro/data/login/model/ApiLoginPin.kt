/*
 * Gson model of the set-PIN answer; its message, possibly null, goes into LoginPinEntity
 * unchanged.
 */
package com.ixtetro.data.login.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiLoginPin(@SerializedName("message") val message: String?)
