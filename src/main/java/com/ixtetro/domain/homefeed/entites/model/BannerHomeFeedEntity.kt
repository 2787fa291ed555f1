/*
 * Holds one banner card for the home feed, with every field nullable except categoryTitle; @Keep
 * stops code shrinking from removing or renaming the class.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

@Keep
data class BannerHomeFeedEntity(
    val id: String?,
    val type: String?,
    val title: String?,
    val imageUrl: String?,
    val buttonBgColor: String?,
    val buttonText: String?,
    val buttonTextColor: String?,
    val description: String?,
    val subtitle: String?,
    val actionActivity: String?,
    val actionData: ActionData?,
    val categoryTitle: String
) : HomeFeedItem {
    companion object {
        /**
         * Read as BannerHomeFeedEntity.type, separate from the nullable type property of each
         * instance.
         */
        const val type = "banner"
    }
}
