package com.ixtetro.feed.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ixtetro.analytics.AnalyticsPublisher
import javax.inject.Inject

/**
 * The preview of a link in a post; openLink opens a tapped link in the app that handles it (the
 * browser for web links).
 */
class LinkPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @Inject
    lateinit var appPreferences: AnalyticsPublisher

    companion object {
        /** False when no app on the device opens the link. */
        @JvmStatic
        fun openLink(context: Context, url: String): Boolean = try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (exception: ActivityNotFoundException) {
            false
        }
    }
}
