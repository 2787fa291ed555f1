/*
 * Gson-mapped data for a bounty posting form: user images, display texts, prize bounds, prefill
 * values, and subject and exam choices.
 */
package com.ixtetro.domain.bounty.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BountyPostDataEntity(
        @SerializedName("images") val userImageList: List<String>?,
        @SerializedName("userimages_text") val userImagesText: String?,
        @SerializedName("bounty_id") val bountyId: String,
        @SerializedName("title") val title: String?,
        @SerializedName("faq") val faq: String?,
        @SerializedName("prize_text_heading") val prizeTextHeading: String?,
        @SerializedName("prize_text_desc") val prizeTextDesc: String?,
        @SerializedName("min_prize") val minPrize: Int,
        @SerializedName("max_amount") val maxAmount: Int,
        @SerializedName("prefill_subject") val prefillSubject: String?,
        @SerializedName("prefill_exam") val prefillExam: String?,
        @SerializedName("prefill_chapter") val prefillChapter: String?,
        @SerializedName("subjects") val subjects: List<String>?,
        @SerializedName("exams") val exams: List<String>?
)
