/*
 * Wraps one instruction string, read by Gson from the instruction key.
 */
package com.ixtetro.data.invitefriend.howitwork.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiInviteInstruction(
    @SerializedName("instruction")
    val instruction: String
)
