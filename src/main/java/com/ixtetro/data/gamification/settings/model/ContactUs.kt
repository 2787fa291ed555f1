/*
 * Gson model for the contact us text, read from its contact_us key.
 */
package com.ixtetro.data.gamification.settings.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ContactUs(@SerializedName("contact_us") val contactus: String)
