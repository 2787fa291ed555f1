/*
 * Immutable holder for a bounty title, two string lists and a CheckDetail.
 */
package com.ixtetro.domain.bounty.model

import androidx.annotation.Keep

@Keep
data class BountyInfoEntity(
        val title: String,
        val titleList: List<String>,
        val list: List<String>,
        val checkDetail: CheckDetail
)
