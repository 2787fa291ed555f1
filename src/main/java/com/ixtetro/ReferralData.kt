package com.ixtetro

import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.payment.entities.PaymentHelp

/**
 * The referral screen's content: the offer text, its coupon, the messages that sharing sends, an
 * explainer video and the payment help sheet.
 */
data class ReferralData(
    @field:SerializedName("header") val header: String?,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("image_url") val imageUrl: String?,
    @field:SerializedName("video_url") val videoUrl: String?,
    @field:SerializedName("coupon_code") val couponCode: String?,
    @field:SerializedName("coupon_text") val couponText: String?,
    @field:SerializedName("button_text") val buttonText: String?,
    @field:SerializedName("share_text") val shareText: String?,
    @field:SerializedName("invite_message") val inviteMessage: String?,
    @field:SerializedName("feed_message") val feedMessage: String?,
    @field:SerializedName("payment_help") val paymentHelp: PaymentHelp?
)
