package com.ixtetro.domain.liveclasseslibrary.entities

import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.model.PromotionalActionDataEntity

/** A banner on a class's detail or video page and what it opens. */
@Keep
data class DetailLiveClassBanner(
    val type: String?,
    val link: String?,
    val resourceType: String?,
    val actionActivity: String?,
    val isLast: Int?,
    val actionData: PromotionalActionDataEntity?
)
