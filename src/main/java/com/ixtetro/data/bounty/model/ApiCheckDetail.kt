/*
 * Gson target for check details: two optional video strings and one optional caption.
 */
package com.ixtetro.data.bounty.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * buttonText is filled from the JSON key button1_text, not button_text.
 */
@Keep
data class ApiCheckDetail(
        @SerializedName("checkoutMakingVideo") val checkoutMakingVideo: String?,
        @SerializedName("soln_video") val solutionVideo: String?,
        @SerializedName("button1_text") val buttonText: String?

)
