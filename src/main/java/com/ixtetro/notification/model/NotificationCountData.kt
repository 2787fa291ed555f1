/*
 * Gson reads the JSON "count" field into this nullable string.
 */
package com.ixtetro.notification.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationCountData(
        @SerializedName("count") val count: String?
)
