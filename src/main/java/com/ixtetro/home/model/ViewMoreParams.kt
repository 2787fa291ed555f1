/*
 * Parameters for a view-more action, where every field defaults to null so callers set only those
 * that apply.
 */
package com.ixtetro.home.model

import androidx.annotation.Keep

@Keep
data class ViewMoreParams(
    val actionActivity: String? = null,
    val actionData: ActionData? = null,
    val classX: String? = null,
    val course: String? = null,
    val playlistId: String? = null,
    val playlistTitle: String? = null,
    val isLast: Int? = null
)
