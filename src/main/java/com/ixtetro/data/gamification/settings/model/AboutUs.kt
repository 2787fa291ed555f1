/*
 * Gson model for the about us text, read from its about_us key.
 */
package com.ixtetro.data.gamification.settings.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AboutUs(@SerializedName("about_us") val aboutus: String)
