/*
 * Binds one matched-question row in which an answer video can play inline. It shows the question
 * as HTML in a web view, as KaTeX, as rendered OCR text or as a thumbnail, depending on what the
 * item carries. bind fills the data-binding object, picks the renderer and loads the item's video
 * resource into the RvExoPlayerView. It also registers a player listener that toggles the progress
 * bar, the autoplay animation and the switch between video and play icon. Clicks and player
 * milestones are passed up through performAction, and the listener writes currentPosition and
 * showContinueWatching back onto the item; bindPayload handles mute-only partial rebinds.
 */
package com.ixtetro.matchquestion.ui.viewholder

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.AnswerVideoReady
import com.ixtetro.base.MatchedQuestionSelected
import com.ixtetro.base.MatchedQuestionsPage
import com.ixtetro.base.VisibilityChanged2
import com.ixtetro.binding.MatchedQuestionsBinding
import com.ixtetro.dpToPx
import com.ixtetro.eventName
import com.ixtetro.gone
import com.ixtetro.invisible
import com.ixtetro.matchquestion.model.MatchedQuestionsList
import com.ixtetro.rvexoplayer.RvExoPlayerView
import com.ixtetro.rvexoplayer.RvMuteStatus
import com.ixtetro.setVisible
import com.ixtetro.ui.mediahelper.ExoPlayerHelper
import com.ixtetro.utils.ColorUtils
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.StudentPrefs
import com.ixtetro.valueOrDefault
import com.ixtetro.visible
import com.ixtetro.widgets.mathview.MathRenderListener
import com.facebook.appevents.AppEventsLogger
import kotlinx.android.synthetic.main.item_autoplay_match_result.view.*
import java.util.HashMap
import javax.inject.Inject

/**
 * When resumePosition is non-null, it is the playback position at which the inline video stops and
 * the row switches to continue-watching.
 */
class AutoPlayMatchViewHolder(
    private val askedQuestionId: String,
    val binding: MatchedQuestionsBinding,
    private val autoPlay: Boolean?,
    val resumePosition: Long?
) : BaseMatchQuestionViewHolder<MatchedQuestionsList>(binding.root) {

    /**
     * Filled by the injection in init, so it is set before any click reaches trackEvent.
     */
    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    /**
     * Also returned by defaultPosition.
     */
    private val layoutId = R.layout.item_autoplay_match_result

    init {
        // The !! throws if the application's component has not been built yet, so this holder can
        // only be created after app setup.
        IxteTro.INSTANCE.appComponent!!.inject(this@AutoPlayMatchViewHolder)
    }


    @SuppressLint("SetJavaScriptEnabled", "RestrictedApi")
    override fun bind(matchedQuestion: MatchedQuestionsList, position: Int) {
        binding.matchedQuestions = matchedQuestion
        // Applies the binding at once, so the layout variables are in place before the views below
        // are adjusted by hand.
        binding.executePendingBindings()

        applyBgColor(matchedQuestion.source.bgColor)
        // With views = 12, the count is formatted into R.string.asked and shown; a null count
        // removes the view.
        matchedQuestion.source.views?.let {
            binding.questionAskedCount.visible()
            val views = binding.root.context.resources.getString(R.string.asked)
            binding.questionAskedCount.text = String.format(views, it)
        } ?: binding.questionAskedCount.gone()

        // Only an explicit true shows the label; null or false hides it.
        binding.tvExactMatch.setVisible(matchedQuestion.source.isExactMatch == true)

        // Also hidden when no background color is given
        matchedQuestion.stringDiffText?.let { text ->
            binding.tvStringDiff.visible()
            binding.tvStringDiff.text = text
            // The background is replaced only when a color is given; otherwise the view keeps
            // whatever background it already had.
            matchedQuestion.stringDiffTextBgColor?.let { color ->
                val radius = dpToPx(4f)
                // The same color is used for the pressed and default states, with 4dp corners
                // converted to pixels.
                binding.tvStringDiff.background =
                    ColorUtils.createBackground(
                        actionPressedColor = color,
                        statusPressedColor = color,
                        defaultColor = color,
                        radius = radius
                    )
            }
        } ?: binding.tvStringDiff.invisible()

        // The HTML branch skips bindSource entirely, so updateResourceIcon does not run for HTML
        // items.
        if (matchedQuestion.isHtmlPresent()) {
            binding.root.mathView.visible()
            binding.root.dmathView.invisible()
            binding.root.ivMatch.invisible()
            binding.progressBar.invisible()

            binding.root.mathView.settings.javaScriptEnabled = true
            // A color of 0 is fully transparent, so the secondary container's color shows behind
            // the page.
            binding.root.mathView.setBackgroundColor(0)
            // Only the exact substring "color:white" is rewritten; a variant such as "color:
            // white" passes through unchanged.
            val data2 = (matchedQuestion.html)?.replace("color:white", "color:black")
            binding.root.mathView.loadDataWithBaseURL(null, data2, "text/html", "UTF-8", null)
        } else {
            bindSource(matchedQuestion)
        }

        // Loops until updateAutoPlayViews clears and hides it.
        binding.autoPlayAnim.repeatCount = LottieDrawable.INFINITE

        // A null mute flag is treated as unmuted.
        setVolumeIcon(matchedQuestion.isMute ?: false, binding.root.tvVolume)
        binding.root.tvVolume.text = matchedQuestion.ref ?: ""

        // The paused, hidden player and the visible overlay make up the continue-watching state
        // that onProgress sets below.
        if (matchedQuestion.showContinueWatching == true) {
            binding.rvPlayer.pause()
            binding.rvPlayer.gone()
            binding.continueWatching.visible()
        } else {
            binding.continueWatching.invisible()
        }
        binding.rvPlayer.uniqueViewHolderId = matchedQuestion.id
        binding.rvPlayer.url = matchedQuestion.videoResource?.resource
        binding.rvPlayer.drmScheme = matchedQuestion.videoResource?.drmScheme
        binding.rvPlayer.drmLicenseUrl = matchedQuestion.videoResource?.drmLicenseUrl
        binding.rvPlayer.mediaType = valueOrDefault(matchedQuestion.videoResource?.mediaType, "BLOB")
        // The player's flag is the inverse of the item's flag, so a row already showing
        // continue-watching tells the player not to continue.
        binding.rvPlayer.continueWatching = matchedQuestion.showContinueWatching != true
        binding.rvPlayer.setListener(object : RvExoPlayerView.PlayerStateListener {
            // Playing swaps the play icon for the player and the view count for the looping
            // animation.
            override fun onPlayStarted() {
                super.onPlayStarted()
                setVideoVisible(true)
                binding.progressBar.invisible()
                updateAutoPlayViews(true)
            }

            override fun onPlayCompleted() {
                super.onPlayCompleted()
                binding.progressBar.invisible()
                setVideoVisible(false)
                updateAutoPlayViews(false)
            }

            // Example: with resumePosition 30000 and a reported position of 30500, the player is
            // barred from resuming and paused. The item is marked for continue-watching, and
            // MatchedQuestionSelected carries 30500.
            override fun onProgress(currentPosition: Long) {
                super.onProgress(currentPosition)
                matchedQuestion.currentPosition = currentPosition
                resumePosition?.let {
                    if (currentPosition >= it) {
                        binding.rvPlayer.setCanResumePlayer(false)
                        binding.rvPlayer.pause()
                        matchedQuestion.showContinueWatching = true
                        // Uses adapterPosition, the holder's slot when progress fires, rather than
                        // the position passed to bind.
                        performAction(MatchedQuestionSelected(matchedQuestion, adapterPosition, currentPosition))
                    }
                }
            }

            override fun onLoadingChanged(isLoading: Boolean) {
                super.onLoadingChanged(isLoading)
                binding.progressBar.setVisible(isLoading)
            }

            override fun onBufferStarted() {
                super.onBufferStarted()
                binding.progressBar.visible()
            }

            override fun onEngagementStats(videoEngagementStats: ExoPlayerHelper.VideoEngagementStats) {
                super.onEngagementStats(videoEngagementStats)
                // Reports only when there is an answer id, a non-blank video URL and a positive
                // engagement time. The answer id goes in the duration argument.
                if (null != matchedQuestion.answerId
                    && !matchedQuestion.videoResource?.resource.isNullOrBlank()
                    && videoEngagementStats.engagementTime > 0
                ) {
                    performAction(
                            AnswerVideoReady(
                                    matchedQuestion.id,
                                    duration = matchedQuestion.answerId,
                                    answerVideo = matchedQuestion.videoResource?.resource ?: "",
                                    timestamp = videoEngagementStats.engagementTime
                            )
                    )
                }
            }
        })
        binding.root.tvVolume.setOnClickListener {
            // Requests the opposite of the player's current mute state. The player and icon change
            // only when an RvMuteStatus payload reaches bindPayload.
            performAction(VisibilityChanged2(!binding.rvPlayer.isMute()))
        }
        // The helper view, the button and the continue-watching overlay all lead to the same click
        // handler.
        binding.root.clickHelperView.setOnClickListener {
            onMatchClick(matchedQuestion, position)
        }
        binding.button.setOnClickListener {
            onMatchClick(matchedQuestion, position)
        }
        binding.continueWatching.setOnClickListener {
            onMatchClick(matchedQuestion, position)
        }
    }

    /**
     * Returns the layout resource id, not an adapter position.
     */
    override val defaultPosition: Int get() = layoutId

    private fun updateAutoPlayViews(enabled: Boolean) {
        if (enabled) {
            binding.questionAskedCount.gone()
            binding.autoPlayAnim.visible()
            binding.autoPlayAnim.playAnimation()
        } else {
            binding.autoPlayAnim.clearAnimation()
            binding.autoPlayAnim.gone()
            binding.questionAskedCount.visible()
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as an
     * empty one, so bgColor must be a valid color like "#RRGGBB".
     */
    fun applyBgColor(bgColor: String) {
        binding.mathView.setBackgroundColor(Color.TRANSPARENT)
        binding.secondaryContainer.setBackgroundColor(
                Color.parseColor(bgColor))
    }

    /**
     * KaTeX is used only when renderKatex is true and the KaTeX text is non-empty. Otherwise OCR
     * text is shown, with a localized thumbnail loaded over it when present. The play icon is
     * updated either way.
     */
    private fun bindSource(data: MatchedQuestionsList) {
        if (data.source.renderKatex == true && !data.source.katexOcrText.isNullOrEmpty()) {
            showKatex(data.source.katexOcrText)
        } else {
            showOcrText(data.source.ocrText)
            if (data.questionThumbnailLocalized != null)
                loadThumbnail(data.questionThumbnailLocalized)
        }
        updateResourceIcon(data.resourceType)
    }

    private fun showKatex(katexOcrText: String?) {
        binding.dmathView.invisible()
        binding.katexMathView.visible()
        binding.mathView.invisible()
        binding.ivMatch.invisible()
        binding.katexMathView.setDisplayText(katexOcrText)
        binding.progressBar.invisible()
    }

    private fun showOcrText(ocrText: String?) {
        binding.ivMatch.visible()
        binding.dmathView.visible()
        binding.katexMathView.invisible()
        binding.mathView.invisible()

        // The progress bar is cleared only when the math view reports that rendering finished.
        binding.dmathView.setText(ocrText, object : MathRenderListener {
            override fun onRendered() {
                binding.progressBar.invisible()
            }
        })
    }

    /**
     * Both analytics events are logged even when offline. Navigation happens only when connected,
     * with provider "WOLFRAM" for resourceType "dynamic_text" and "SRP" for anything else.
     */
    private fun onMatchClick(data: MatchedQuestionsList, position: Int) {
        trackEvent(
            "Ask_MatchClick",
            HashMap(),
            defaultEngines = true
        )
        val logger = AppEventsLogger.newLogger(binding.root.context)
        val bundle = Bundle()
        // The logged positions use adapterPosition, while the navigation event uses the position
        // passed to bind.
        bundle.putString("playVideoAtMatchPosition", adapterPosition.toString())
        logger.logEvent("Ask_MatchClick", bundle)
        binding.root.context.apply {
            if (NetworkUtils.isConnected(this)) {
                sendAnalytics("playVideoAtMatchPosition" + adapterPosition)
                val provider = if (data.resourceType == "dynamic_text") {
                    "WOLFRAM"
                } else {
                    "SRP"
                }
                performAction(
                    MatchedQuestionsPage(
                        data, provider,
                        position
                    )
                )
            } else {
                Toast.makeText(this, R.string.string_noInternetConnection, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * defaultEngines goes straight into ignoreSnowplow; the only caller passes true.
     */
    private fun trackEvent(
        eventName: String, metadata: HashMap<String, Any>,
        defaultEngines: Boolean
    ) {
        analyticsPublisher.publishEvent(
            AnalyticsEvent(
                eventName, metadata,
                ignoreSnowplow = defaultEngines
            )
        )
    }

    private fun sendAnalytics(event: String, map: Map<String, Any> = emptyMap()) {
        // The application context is cast to IxteTro, which throws ClassCastException under any
        // other Application class.
        binding.root.context?.let { context ->
            (context.applicationContext as IxteTro).analyticsDispatcher
                .eventName(event)
                .setNetworkState(NetworkUtils.isConnected(context).toString())
                .setStudentId(StudentPrefs.getStudentId())
                .setScreenName("MatchActivityPage")
                .apply {
                    // Params are attached only for a non-empty map, so the default call sends
                    // none.
                    if (map.isNotEmpty()) {
                        setParams(map)
                    }
                }
                .send()
        }
    }

    private fun loadThumbnail(thumbNailUri: String?) {
        // A null URI becomes an empty string, which Glide reports through onLoadFailed.
        val imageUrl = thumbNailUri ?: ""
        Glide.with(binding.root.context)
            .load(imageUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.ivMatch.invisible()
                    binding.katexMathView.invisible()
                    binding.dmathView.visible()
                    binding.progressBar.invisible()
                    // Returning true tells Glide the failure is handled, so it sets no error
                    // drawable and the OCR math view remains the visible fallback.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.dmathView.invisible()
                    binding.mathView.invisible()
                    binding.katexMathView.invisible()
                    binding.progressBar.invisible()
                    binding.ivMatch.visible()
                    // Returning false lets Glide still put the drawable into ivMatch.
                    return false
                }
            }).into(binding.ivMatch)
    }

    private fun setMuted(isMute: Boolean) {
        binding.rvPlayer.setMute(isMute)
        // The icon reads the player's state after setMute rather than the requested value.
        setVolumeIcon(binding.rvPlayer.isMute(), binding.root.tvVolume)
    }

    private fun updateResourceIcon(resourceType: String?) {
        if (resourceType == "video") {
            binding.ivPlayVideo.visible()
            binding.ivPlayVideo.bringToFront()
        } else {
            binding.ivPlayVideo.invisible()
        }
    }

    private fun setVolumeIcon(isMute: Boolean, textView: TextView) {
        val resId = if (isMute) R.drawable.ic_mute else R.drawable.ic_volume
        // The drawable goes in the start slot, and the zeros clear the other three.
        textView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
    }

    private fun setVideoVisible(visible: Boolean) {
        if (visible) {
            binding.rvPlayer.visible()
            binding.ivPlayVideo.invisible()
        } else {
            binding.rvPlayer.invisible()
            binding.ivPlayVideo.visible()
        }
    }

    /**
     * Only RvMuteStatus payloads are handled; any other payload is ignored.
     */
    override fun bindPayload(payload: Any) {
        when (payload) {
            is RvMuteStatus -> {
                setMuted(payload.isMute)
            }
        }
    }
}
