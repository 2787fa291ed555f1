/*
 * A home feed card whose fields are all nullable except isActive.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

@Keep
data class WhatsappHomeFeedEntity(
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
    val isActive: Int
) : HomeFeedItem {
    companion object {
        /**
         * This is separate from the constructor property type: WhatsappHomeFeedEntity.type names
         * this constant, while an instance's type holds the constructor value.
         */
        const val type = "card"
    }
}
