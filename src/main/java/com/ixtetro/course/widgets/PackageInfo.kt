package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One plan of the plan list widget. A plain plan shows its duration and its offer and original
 * amounts; an "emi" plan (view_type) shows its title parts, the down payment and its instalments.
 * selected marks the plan already chosen.
 */
@Keep
data class PackageInfo(
    @SerializedName("id") val id: String?,
    @SerializedName("view_type") val viewType: String?,
    @SerializedName("duration") val duration: String?,
    @SerializedName("offer_amount") val offerAmount: String?,
    @SerializedName("original_amount") val originalAmount: String?,
    @SerializedName("selected") val selected: Boolean?,
    @SerializedName("name") val name: String?,
    @SerializedName("title1") val title1: String?,
    @SerializedName("down_payment") val downPayment: String?,
    @SerializedName("title2") val title2: String?,
    @SerializedName("sub_title1") val subTitle1: String?,
    @SerializedName("sub_title2") val subTitle2: String?,
    @SerializedName("emi_options") val emiOptions: List<EmiOption>?,
    @SerializedName("bottom_title") val bottomTitle: String?
) {
    /**
     * One instalment of an emi plan: paid (completed), the one to pay next (selected_to_buy, with
     * its suffix) or still to come.
     */
    @Keep
    data class EmiOption(
        @SerializedName("text") val text: String,
        @SerializedName("is_completed") val isCompleted: Boolean = false,
        @SerializedName("selected_to_buy") val selectedToBuy: Boolean?,
        @SerializedName("suffix_text") val suffixText: String?
    )
}
