package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * The questions that match what the student has typed so far.
 */
data class AutoCompleteQuestion(
    @field:SerializedName("matches") val matches: ArrayList<String>
)
