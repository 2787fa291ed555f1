package com.ixtetro.videoPage.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.model.Video
import com.ixtetro.video.VideoControlListener
import com.ixtetro.video.VideoPlayer
import dagger.android.support.DaggerAppCompatActivity

/**
 * A list item's video played full screen from where the item's player was; on leaving, the
 * position reached goes back over the app's event bus, so the item resumes from it.
 */
class FullScreenVideoPageActivity : DaggerAppCompatActivity() {

    companion object {
        private const val EXTRA_VIDEO_DATA = "video_data"

        fun createIntent(context: Context, videoData: Video): Intent =
            Intent(context, FullScreenVideoPageActivity::class.java).putExtra(EXTRA_VIDEO_DATA, videoData)
    }

    /** The position (in milliseconds) the full screen player reached in the question's video. */
    class VideoPositionEvent(val questionId: String?, val videoPosition: Long)

    private var player: VideoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen_video_page)
        val video = intent.getParcelableExtra<Video>(EXTRA_VIDEO_DATA)
        val resources = video?.videoResources
        if (video == null || resources.isNullOrEmpty()) return
        // The list item's player has marked its resource played; this new player plays it again.
        resources.forEach { it.isPlayed = false }
        player = VideoPlayer(supportFragmentManager, object : VideoControlListener {}, R.id.fragmentContainerView) { _, _ -> }
        player?.setUp(
            video.questionId.orEmpty(), resources, video.viewId.orEmpty(), video.videoPosition, false,
            video.source.orEmpty(), video.aspectRatio ?: "16:9", null, null, video.showFullScreen
        )
    }

    override fun finish() {
        player?.let {
            val questionId = intent.getParcelableExtra<Video>(EXTRA_VIDEO_DATA)?.questionId
            IxteTro.INSTANCE.bus().send(VideoPositionEvent(questionId, it.currentPosition()))
        }
        super.finish()
    }
}
