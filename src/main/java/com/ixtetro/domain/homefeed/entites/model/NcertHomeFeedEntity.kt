/*
 * Describes a single NCERT feed tile with its image, class, page, gradient colours and optional
 * playlist, subject and lock flag.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

@Keep
class NcertHomeFeedEntity constructor(
    val id: String,
    val type: String,
    val title: String,
    val imageUrl: String,
    val classX: String,
    val description: String?,
    val page: String,
    val capsuleBgColor: String,
    val capsuleTextColor: String?,
    val endGradient: String,
    val startGradient: String,
    val midGradient: String,
    val playlistId: String?,
    val categoryTitle: String,
    val subjectName: String?,
    val isLocked: Boolean?,
    val isLast: Int
) : HomeFeedItem {
    /**
     * This companion constant and the instance property type share a name:
     * NcertHomeFeedEntity.type reads this constant, and item.type reads the per-item value.
     */
    companion object {
        const val type = "ncert"
    }
}
