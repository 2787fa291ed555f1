package com.ixtetro.domain.common.entities.model.promotional

import com.ixtetro.domain.common.entities.RecyclerDomainItem
import com.ixtetro.domain.common.entities.model.PromotionalDataEntity

/**
 * A row of promotional banners in a list: how many fit the width, its list key and type, and the
 * banners.
 */
data class PromotionalEntity(
    val scrollSize: String?,
    val listKey: String?,
    val resourceType: String?,
    val dataList: List<PromotionalDataEntity>
) : RecyclerDomainItem
