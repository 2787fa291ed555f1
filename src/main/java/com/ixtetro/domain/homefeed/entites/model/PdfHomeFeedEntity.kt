/*
 * Describes a PDF feed item with its optional action target, package details, level and lock flag.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

@Keep
data class PdfHomeFeedEntity constructor(
        val id: String?,
        val type: String,
        val title: String?,
        val description: String?,
        val actionActivity: String?,
        val actionData: ActionData?,
        val classX: String?,
        val level1: String?,
        val level2: String?,
        val location: String?,
        val packageX: String?,
        val packageId: Int?,
        val packageOrder: Int?,
        val status: Int?,
        val imgUrl: String?,
        val categoryTitle: String,
        val subjectName: String?,
        val isLocked: Boolean?
) : HomeFeedItem {
    /**
     * Companion tag; the instance property type of the same name holds each item's own value.
     */
    companion object {
        const val type = "pdf"
    }
}
