package com.ixtetro.feed.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ixtetro.IxteTro
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.deeplink.DeeplinkAction
import javax.inject.Inject

/**
 * A post's attachment. Named only by its injector (the component's inject); nothing in the tree shows it or says what it shows.
 */
class FeedAttachmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @Inject
    lateinit var deepLinkManager: DeeplinkAction

    @Inject
    lateinit var appPreferences: AnalyticsPublisher

    init {
        IxteTro.INSTANCE.appComponent.inject(this)
    }
}
