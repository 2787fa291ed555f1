package com.ixtetro.similarVideo.model

import com.ixtetro.base.RecyclerViewItem
import com.ixtetro.domain.matchquestion.entities.WhatsappActionData

/** The WhatsApp card among the similar videos; its button opens actionData's link. */
data class SimilarVideoWhatsappViewItem(
    val id: String?,
    val keyName: String?,
    val imgUrl: String?,
    val description: String?,
    val buttonText: String?,
    val buttonBgColor: String?,
    val actionActivity: String?,
    val actionData: WhatsappActionData?,
    val resourceType: String?,
    val layoutId: Int
) : RecyclerViewItem {
    override val viewType: Int
        get() = layoutId
}
