package com.ixtetro.utils

import android.content.Context

/**
 * Date and time texts for lists.
 */
object DateTimeUtils {

    /** "5 minutes ago" for an ISO-8601 UTC time stamp (see ColorUtils.getRelativeTime). */
    fun getTimeAgo(context: Context, createdAt: String?): String = ColorUtils.getRelativeTime(context, createdAt)
}
