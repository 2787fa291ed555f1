package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * The questions that match what the student has typed so far.
 */
data class AutoCompleteQuestion(
    @field:SerializedName("matches") val matches: ArrayList<Match>
) {
    /** One suggested question: its id (the answer's question id) and its text. */
    data class Match(
        @field:SerializedName("_id") val _id: String,
        @field:SerializedName("_source") val source: Source?
    )

    data class Source(
        @field:SerializedName("ocr_text") val ocrText: String?
    )
}
