/*
 * Gson model for one best-seller entry; each JSON key maps to a nullable property, so an absent
 * key leaves that property null.
 */
package com.ixtetro.wallet

import com.google.gson.annotations.SerializedName

/**
 * The JSON "id" key is read into assortmentId, and every property is nullable, so callers must
 * handle null.
 */
data class BestSellerData (

    @SerializedName("header")
    val header: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("buy_deeplink")
    val buyDeeplink: String?,

    @SerializedName("image_bg")
    val imageBg: String?,

    @SerializedName("deeplink")
    val deeplink: String?,

    @SerializedName("icon_url")
    val iconUrl: String?,

    @SerializedName("amount_to_pay")
    val amountToPay: String?,

    @SerializedName("buy_text")
    val buyText: String?,

    @SerializedName("id")
    val assortmentId: Int?

)
