package com.ixtetro.resourcelisting.model

import com.ixtetro.base.RecyclerViewItem
import com.ixtetro.domain.resourcelisting.entities.ActionData

/**
 * The WhatsApp card in a resource listing: its image, text and button (colour and label), and the link that the
 * button opens; type is its layout.
 */
data class WhatsappModel(
    val id: String?,
    val keyName: String?,
    val imageUrl: String?,
    val description: String?,
    val buttonText: String?,
    val buttonBgColor: String?,
    val actionActivity: String?,
    val actionData: ActionData?,
    val resourceType: String?,
    val type: Int
) : RecyclerViewItem {
    override val viewType: Int
        get() = type
}
