/*
 * Holds the external URL that Gson reads from the JSON key "url".
 */
package com.ixtetro.domain.matchquestion.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WhatsappActionData(@SerializedName("url") val externalUrl: String)
