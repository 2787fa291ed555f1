package com.ixtetro.domain.payment.entities

import com.google.gson.annotations.SerializedName

/**
 * Answer of `v1/package/doubt/info`: the doubt plans on offer.
 */
data class DoubtPlanDetail(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("packages") val packages: List<DoubtPackageInfo>?
)
