package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetData

/**
 * One class of a course: its title, subtitle, time and status lines in the course colour, and
 * what a tap does (the deeplink; the payment deeplink for a premium class of a non-VIP student;
 * else the video page once the class is live or past (state 1 or 2, or live_at passed), a reminder
 * before).
 */
@Keep
data class CourseClassesWidgetData(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("time") val time: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("state") val state: Int?,
    @SerializedName("is_viewed") val isViewed: Boolean?,
    @SerializedName("show_download") val showDownload: Boolean?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("is_premium") val isPremium: Boolean?,
    @SerializedName("is_vip") val isVip: Boolean?,
    @SerializedName("payment_deeplink") val paymentDeeplink: String?,
    @SerializedName("live_at") val liveAt: String?,
    @SerializedName("page") val page: String?,
    @SerializedName("assortment_id") val assortmentId: String?
) : WidgetData()
