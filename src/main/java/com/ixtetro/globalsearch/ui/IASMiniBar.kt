/*
 * Shows a bar that slides in to offer resuming the most recently played video, fed by the search
 * repository and gated by a feature flag. Nothing happens until observeLastPlayedVideo runs: it
 * stores the analytics publisher and observes the repository. Each successful result with a video
 * goes to bindVideo, which fills the views, saves the id, page and time for the container's click
 * handler, and slides the bar in.
 */
package com.ixtetro.globalsearch.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ixtetro.FeatureFlagsHelper
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.data.Resource
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.data.remote.models.InAppLastPlayedVideo
import com.ixtetro.loadImage
import com.ixtetro.videoPage.ui.VideoPageActivity
import kotlinx.android.synthetic.main.layout_ias_mini_player.view.*

class IASMiniBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    private var videoQid: String? = null
    // Holds "INAPP" until bindVideo replaces it with the video's page.
    private var source: String = "INAPP"
    private var videoTimeSeconds: Long = 0
    private var analyticsPublisher: AnalyticsPublisher? = null

    init {
        View.inflate(context, R.layout.layout_ias_mini_player, this)
        setupClickListeners()
    }

    private fun hideWithAnimation() {
        // Slides the whole view down by its own height over 500 ms. fillAfter keeps it at that end
        // position, and only then is the container set to GONE.
        val anim = TranslateAnimation(
            0f, 0f,
            0f, height.toFloat()
        )
        anim.duration = 500
        anim.fillAfter = true
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                container.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        startAnimation(anim)
    }

    private fun setupClickListeners() {
        btnClose.setOnClickListener {
            analyticsPublisher?.trackEvent(
                AnalyticsEvent(
                    "inappsearch_lastvideowidget_close"
                )
            )
            hideWithAnimation()
        }

        container.setOnClickListener {
            // Until bindVideo has run, videoQid is null and a tap on the container does nothing.
            videoQid?.let { qid ->
                val intent = VideoPageActivity.createIntentWithDefaults(
                    context, qid, source = source,
                    lastVideoTimeSeconds = videoTimeSeconds,
                    sourceModule = "inappsearch_lastvideowidget"
                )
                analyticsPublisher?.trackEvent(
                    AnalyticsEvent(
                        "inappsearch_lastvideowidget"
                    )
                )
                // Hides the bar, then opens the video page at the saved resume time.
                hideWithAnimation()
                context.startActivity(intent)
            }
        }
    }

    private fun bindVideo(video: InAppLastPlayedVideo) {
        videoQid = video.qid
        source = video.page
        // The time is cut to whole seconds. That value is used for the resume time, the caption
        // and the progress bar, whose maximum is the duration cut to an Int.
        videoTimeSeconds = video.videoTime.toLong()
        tvTitle.text = video.title
        thumb.loadImage(video.image)
        setTime(video.videoTime.toInt())
        progress.max = video.duration.toInt()
        progress.progress = video.videoTime.toInt()
        showWithAnimation()
    }

    private fun showWithAnimation() {
        // Slides in from one view height below. The container is made visible when the animation
        // starts because hideWithAnimation leaves it GONE.
        val anim = TranslateAnimation(
            0f, 0f,
            height.toFloat(), 0f
        )
        anim.duration = 500
        anim.fillAfter = true
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                container.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        startAnimation(anim)
        // This event fires on every show, so each successful emission that binds a video is
        // counted again.
        analyticsPublisher?.trackEvent(
            AnalyticsEvent(
                "inappsearch_lastvideowidget_count"
            )
        )
    }

    @SuppressLint("DefaultLocale", "SetTextI18n", "DefaultLocale")
    private fun setTime(totalSeconds: Int) {
        // For example, 125 seconds gives 2 and 5, shown as "Continue Playing from 2m 5s".
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        tvDesc.text = String.format("Continue Playing from %dm %ds", minutes, seconds)
    }

    fun observeLastPlayedVideo(
        lifecycleOwner: LifecycleOwner,
        analyticsPublisher: AnalyticsPublisher
    ) {
        //return if disabled
        if (!FeatureFlagsHelper.isFeatureEnabled(context, "ias_LastPlayedWidget")) {
            // With the flag off, neither the publisher nor the observer is set up, so the bar
            // never binds or tracks anything.
            return
        }
        this.analyticsPublisher = analyticsPublisher
        RepositoryProvider
            .getInstance()
            .searchRepository
            .getLastPlayedVideos()
            .observe(lifecycleOwner, Observer {
                if (it is Resource.Success) {
                    // Only the first video is used. An empty list gives null and leaves the bar
                    // unchanged, and results other than Success are ignored.
                    val video = it.data.data.getOrNull(0)
                    video?.let { v ->
                        bindVideo(v)
                    }
                }
            })
    }
}
