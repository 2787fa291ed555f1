package com.ixtetro.domain.similarVideo.entities

import com.ixtetro.domain.common.entities.RalrelorViewItem

/** The "search this topic" card among the similar videos. */
data class SimilarTopicSearchEntity(
    val resourceType: String?,
    val description: String?,
    val imageUrl: String?,
    val buttonText: String?,
    val searchText: String?,
    val buttonBgColor: String?
) : RalrelorViewItem
