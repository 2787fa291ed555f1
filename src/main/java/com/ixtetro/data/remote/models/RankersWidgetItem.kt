/*
 * One ranked student in the rankers widget's items, as Gson reads it; any field may be null.
 */
package com.ixtetro.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RankersWidgetItem(
    @SerializedName("rank") val rank: String?,
    @SerializedName("student_name") val studentName: String?,
    @SerializedName("image_url") val imageUrl: String?
)
