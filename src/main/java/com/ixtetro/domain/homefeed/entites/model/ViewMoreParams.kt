/*
 * Carries optional view-more parameters, every one defaulting to null so callers pass only what
 * they have.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

@Keep
data class ViewMoreParams(
    val actionActivity: String? = null,
    val actionData: ActionData? = null,
    val classX: String? = null,
    val course: String? = null,
    val playlistId: String? = null,
    val playListTitle: String? = null,
    val isLast: Int? = null
)
