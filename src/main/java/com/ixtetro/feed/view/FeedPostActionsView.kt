package com.ixtetro.feed.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ixtetro.IxteTro
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.sharing.WhatsAppSharing
import javax.inject.Inject

/**
 * A post's actions. Named only by its injector (the component's inject); nothing in the tree shows it or says what it shows.
 */
class FeedPostActionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @Inject
    lateinit var appPreferences: AnalyticsPublisher

    @Inject
    lateinit var postRepository: WhatsAppSharing

    init {
        IxteTro.INSTANCE.appComponent.inject(this)
    }
}
