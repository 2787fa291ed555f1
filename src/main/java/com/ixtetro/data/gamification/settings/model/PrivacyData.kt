/*
 * Gson model for the privacy text, read from the privacy key.
 */
package com.ixtetro.data.gamification.settings.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PrivacyData(@SerializedName("privacy") val privacy: String)
