package com.ixtetro.domain.payment.entities

import com.google.gson.annotations.SerializedName

/**
 * Payment details of [PaymentStartBody]: amount, the package or entity paid for, whether the
 * wallet is used, and the coupon applied at the checkout.
 */
data class PaymentStartInfo(
    @field:SerializedName("amount") val amount: String?,
    @field:SerializedName("package_id") val packageId: String?,
    @field:SerializedName("bounty_id") val bountyId: String?,
    @field:SerializedName("entity_id") val entityId: String?,
    @field:SerializedName("use_wallet_amount") val useWalletAmount: Boolean,
    @field:SerializedName("coupon_code") val couponCode: String? = null
)
