package com.ixtetro.ui.forum.comments

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.feedback.factory.VideoAnalyticsTracker
import dagger.android.support.AndroidSupportInjection

/**
 * The comments of a post as a sheet. Named only by its injector, which sets the fields below; nothing in the tree opens it or says what it shows.
 */
class CommentBottomSheet : BottomSheetDialogFragment() {

    lateinit var analyticsPublisher: AnalyticsPublisher

    lateinit var videoAnalyticsTracker: VideoAnalyticsTracker

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
