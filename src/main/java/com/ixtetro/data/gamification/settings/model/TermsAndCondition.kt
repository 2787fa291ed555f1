/*
 * Gson model for the terms and conditions text, read from terms_and_conditions.
 */
package com.ixtetro.data.gamification.settings.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TermsAndCondition(@SerializedName("terms_and_conditions") val termsandconditions: String)
