/*
 * The WhatsApp card of the feed, with image, texts, button colours, class, action target and
 * actionData, plus sizing and sharing text. The companion's type is the key for this kind of row.
 */
package com.ixtetro.home.model

import androidx.annotation.Keep

/**
 * The WhatsApp card: its button opens the external link in actionData.
 */
@Keep
data class WhatsappFeedViewItem(
    val id: String?,
    val type: String?,
    val keyName: String?,
    val imageUrl: String?,
    val description: String?,
    val buttonText: String?,
    val buttonBgColor: String?,
    val studentClass: String?,
    val actionActivity: String?,
    val actionData: ActionData?,
    val isActive: Int?,
    val scrollSize: String?,
    override val viewType: Int,
    val sharingMessage: String?
) : HomeFeedViewItem {
    companion object {
        const val type = "whatsapp"
    }
}
