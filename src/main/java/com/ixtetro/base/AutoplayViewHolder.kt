/*
 * Runs inline autoplay video for a list item and hands off to the video pages. bind keeps the
 * item's video only when autoplay is on and it has resources, then tells the subclass the result
 * through setAutoPlayState. showPlayer depends on that saved video: it builds a VideoPlayer in
 * fragmentContainerView and logs a play event. releasePlayer saves the playback position before
 * removing the player. The player's listener opens the video pages, and a bus subscription resumes
 * inline play at the position sent back from full screen.
 */
package com.ixtetro.base

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentManager
import com.ixtelin.androidsdk.core.IxtelinSDK
import com.ixtelin.androidsdk.core.Attributes
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.model.Video
import com.ixtetro.resourcelisting.model.QuestionMetaDataModel
import com.ixtetro.video.VideoControlListener
import com.ixtetro.video.VideoPlayer
import com.ixtetro.videoPage.ui.FullScreenVideoPageActivity
import com.ixtetro.videoPage.ui.VideoPageActivity

abstract class AutoplayViewHolder<T : AutoplayRecyclerViewItem>(
    private val fragmentManager: FragmentManager?,
    rootView: View,
    val source: String? = null,
    val playListName: String = ""
) :
    ActionViewHolder<T>(rootView) {

    /**
     * Null when the item has no video, has autoplay off, or has null or empty videoResources;
     * showPlayer and releasePlayer then do nothing.
     */
    private var currentVideo: Video? = null
    private var player: VideoPlayer? = null
    /**
     * Updated only when a QuestionMetaDataModel is bound; binding any other item keeps the
     * previous value.
     */
    private var ocrText: String = ""
    /**
     * Becomes true only once subscribe returns non-null, so a missing bus means the next bind
     * tries again.
     */
    private var videoEventsSubscribed = false

    override fun bind(data: T) {
        // For example, autoPlay true with an empty videoResources list gives null, so
        // setAutoPlayState receives false.
        currentVideo = data.videoObj?.takeIf { it.autoPlay && !it.videoResources.isNullOrEmpty() }
        setAutoPlayState(currentVideo != null, data)
        if (data is QuestionMetaDataModel) {
            ocrText = data.ocrText ?: ""
        }
        // The bus subscription is made once per holder, on the first bind that finds a bus.
        subscribeToVideoEvents()
    }

    fun showPlayer() {
        // Skips when there is no video or the fragment manager is already destroyed.
        if (currentVideo == null || fragmentManager == null ||
            fragmentManager.isDestroyed
        ) return

        player = null
        currentVideo?.videoResources?.forEach { it.isPlayed = false }

        // The trailing lambda ignores both of its arguments.
        player = VideoPlayer(
            supportFragmentManager = fragmentManager,
            playerListener = playerListener,
            containerId = R.id.fragmentContainerView
        ) { _, _ -> }
        player?.apply {
            // The non-null assertion relies on bind keeping only videos with non-empty resources;
            // a missing id becomes "", position 0 and aspect ratio "16:9".
            setUp(
                currentVideo?.questionId ?: "",
                currentVideo?.videoResources!!,
                currentVideo?.viewId ?: "",
                currentVideo?.videoPosition ?: 0L,
                false,
                sourceName,
                currentVideo?.aspectRatio ?: "16:9",
                null,
                null,
                currentVideo?.showFullScreen ?: false,
                saveWatchTimeVisibility = true
            )
        }
        // Logged after every setup, including a resume triggered by the bus.
        logPlayVideoEvent()
    }

    /**
     * Receives the player's callbacks for the next, view and close controls.
     */
    private val playerListener = object : VideoControlListener {
        override fun onNextVideoClicked() {
            if (currentVideo == null) return
            // The SEARCH_SRP match ignores case and opens VideoPageActivity with the first
            // resource and the current position; any other source opens the full screen page
            // instead.
            if (source.equals("SEARCH_SRP", true)) {
                itemView.context.startActivity(
                    VideoPageActivity.createIntent(
                        context = itemView.context,
                        questionId = currentVideo!!.questionId!!,
                        tag = playListName,
                        source = "SEARCH_SRP",
                        ocrText = ocrText,
                        videoResource = currentVideo!!.videoResources!![0],
                        playbackPosition = player?.currentPosition() ?: 0,
                        fromAutoplay = true
                    )
                )
            } else {
                // Nothing opens when the player or its current resource is null.
                player?.currentVideoResource()?.run {
                    // The copy carries only the resource now playing and forces showFullScreen to
                    // true.
                    val video = Video(
                        questionId = currentVideo!!.questionId,
                        autoPlay = currentVideo!!.autoPlay,
                        viewId = currentVideo!!.viewId,
                        videoResources = listOf(this),
                        videoPosition = (player?.currentPosition() ?: 0).toLong(),
                        source = sourceName,
                        showFullScreen = true,
                        aspectRatio = currentVideo?.aspectRatio ?: "16:9"
                    )
                    itemView.context.startActivity(
                        FullScreenVideoPageActivity.createIntent(
                            context = itemView.context,
                            videoData = video
                        )
                    )
                }
            }
        }

        override fun onViewClicked(viewId: String) {
            // The next setUp call passes the stored viewId.
            currentVideo?.viewId = viewId
        }

        override fun onCloseClicked() {
            // Toggles the player between full screen and inline.
            if (player?.isFullScreen() == true) {
                player?.exitFullScreen()
            } else {
                player?.enterFullScreen()
            }
        }
    }

    fun releasePlayer() {
        if (currentVideo == null || fragmentManager == null) return

        // Returns when there is no player, and keeps the player when its fragment is not added.
        val fragment = player?.playerFragment() ?: return
        if (fragment.isAdded) {
            // The position is saved before stopping, so a player at 42000 stores 42000L for the
            // next setUp.
            currentVideo?.videoPosition = (player?.currentPosition() ?: 0).toLong()
            player?.stopPlayback()
            player?.removePlayer()
            player = null
        }
    }

    /**
     * Called on every bind, with true only when a video qualifies for autoplay.
     */
    abstract fun setAutoPlayState(autoPlay: Boolean, data: T)

    /**
     * Passed to setUp, copied into the full screen Video and logged as the event source.
     */
    abstract val sourceName: String

    private fun logPlayVideoEvent() {
        val attributes = Attributes()
        attributes.putAttribute("source", sourceName)
        attributes.putAttribute("QuestionId", currentVideo?.questionId ?: "")
        IxtelinSDK.logAppEvent("PlayVideoClick", attributes)
    }

    @SuppressLint("CheckResult")
    private fun subscribeToVideoEvents() {
        if (videoEventsSubscribed) return
        // Resumes inline playback at the position reached in the full screen player
        IxteTro.INSTANCE.bus()
            ?.observe()
            ?.subscribe {
                // Other bus events, and positions of other questions, are ignored; the position
                // from full screen replaces the saved one before replaying.
                if (it is FullScreenVideoPageActivity.VideoPositionEvent && it.questionId == currentVideo?.questionId) {
                    // For example, an event for the bound question with position 30000 rebuilds
                    // the player starting at 30000.
                    currentVideo?.videoPosition = it.videoPosition
                    showPlayer()
                }
            }
            ?.let { videoEventsSubscribed = true }
    }
}
