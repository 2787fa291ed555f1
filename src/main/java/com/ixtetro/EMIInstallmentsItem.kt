package com.ixtetro

import com.google.gson.annotations.SerializedName

/**
 * One instalment of an EMI plan: its due date, its amount and the status icon.
 */
data class EMIInstallmentsItem(
    @field:SerializedName("image_uri") val imageUri: String?,
    @field:SerializedName("date") val date: String?,
    @field:SerializedName("amount") val amount: String?
)
