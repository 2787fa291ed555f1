/*
 * Gson-mapped reply to posting a bounty: popup text, button label, bounty id, amount and
 * transaction, all nullable strings, so absent keys are allowed.
 */
package com.ixtetro.domain.bounty.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BountyPostDataResponseEntity(
        @SerializedName("popUpdata") val popUpData: String?,
        @SerializedName("button_text") val buttonText: String?,
        @SerializedName("bounty_id") val bountyId: String?,
        @SerializedName("bounty_amount") val bountyAmount: String?,
        @SerializedName("transaction") val transaction: String?
)
