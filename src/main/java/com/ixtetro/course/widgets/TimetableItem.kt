/*
 * Gson model for one timetable entry, holding only its nullable "image_url".
 */
package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TimetableItem(
    @SerializedName("image_url")
        val imageUrl: String?
)
