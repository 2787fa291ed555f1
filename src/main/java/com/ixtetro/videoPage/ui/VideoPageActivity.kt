/*
 * Opens an answer's video page. onCreate reads the question id (under either extra name) and the
 * page, then asks GetVideoData for the answer. On success, showVideo either sends a student
 * without the plan to the plans screen or fills the title. On a fresh start only, it also attaches
 * the matches, topic booster, live class and player fragments. The two listener callbacks reopen
 * the page for another question. onStop builds the continue-watching notification from the player
 * fragment's position. questionId, page and video carry state between these steps, and the
 * disposable bag lives until onDestroy.
 */
package com.ixtetro.videoPage.ui

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.VideoStickyNotifier
import com.ixtetro.base.extension.transform
import com.ixtetro.domain.videoPage.entities.VideoDataEntity
import com.ixtetro.domain.videoPage.interactor.GetVideoData
import com.ixtetro.j2.othermatch.OtherMatchVideosFragment
import com.ixtetro.orientation.di.VideoPageLiveClassFragment
import com.ixtetro.orientation.model.CardsOrientation
import com.ixtetro.othermatchvideos.model.MatchedResults
import com.ixtetro.topicbooster.TopicBoosterFragment
import com.ixtetro.video.VideoPlayerFragment
import com.ixtetro.vipplan.ui.VipPlanActivity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import com.ixtetro.videoPage.model.VideoData
import com.ixtetro.videoPage.model.VideoResource
import dagger.android.support.DaggerAppCompatActivity

/**
 * The answer video page. Its extras keep the names that video deep links and pushes carry ("qid",
 * "page", "playlist_id", "video_start_position", "source"), which the screen navigator hands on, so
 * a VideoScreen navigation and the intents built here open the same page; the match page's
 * navigation names the question "question_id".
 */
class VideoPageActivity : DaggerAppCompatActivity(), OtherMatchVideosFragment.QuestionIdListener,
    TopicBoosterFragment.Listener {

    companion object {
        const val EXTRA_QUESTION_ID = "qid"
        const val EXTRA_MATCHED_QUESTION_ID = "question_id"
        const val EXTRA_PLAYLIST_ID = "playlist_id"
        const val EXTRA_CLICKED_VIDEO_NAME = "clicked_video_name"
        const val EXTRA_PAGE = "page"
        const val EXTRA_TAG = "tag"
        const val EXTRA_IS_MICRO_CONCEPT = "is_micro_concept"
        const val EXTRA_PARENT_ID = "parent_id"
        const val EXTRA_OCR_TEXT = "ocr_text"
        const val EXTRA_FROM_AUTOPLAY = "from_autoplay"
        const val EXTRA_SOURCE = "source"
        const val EXTRA_DATA_SOURCE = "data_source"
        const val EXTRA_ASSOCIATED_QUESTION_ID = "associated_question_id"
        const val EXTRA_SUB_TOPIC = "sub_topic"
        const val EXTRA_VIDEO_RESOURCE = "video_resource"
        /**
         * Holds seconds. showVideo multiplies it by 1000 into the player config's videoLength.
         */
        const val EXTRA_PLAYBACK_POSITION = "video_start_position"
        const val EXTRA_LAST_VIDEO_TIME_SECONDS = "last_video_time_seconds"
        const val EXTRA_SOURCE_MODULE = "source_module"
        const val EXTRA_MATCH_RESULTS = "match_results"

        /**
         * Builds the page's extras. An empty page falls back to the source: page "" with source
         * "push" stores page "push". A null source then stores page "".
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            questionId: String,
            playlistId: String? = "",
            clickedVideoName: String? = "",
            page: String? = "",
            tag: String? = "",
            isMicroConcept: Boolean = false,
            parentId: String? = "",
            ocrText: String? = "",
            fromAutoplay: Boolean = false,
            source: String? = null,
            dataSource: String? = null,
            associatedQuestionId: String? = null,
            subTopic: String? = null,
            videoResource: VideoResource? = null,
            playbackPosition: Long = 0L
        ): Intent = Intent(context, VideoPageActivity::class.java).apply {
            putExtra(EXTRA_QUESTION_ID, questionId)
            putExtra(EXTRA_PLAYLIST_ID, playlistId)
            putExtra(EXTRA_CLICKED_VIDEO_NAME, clickedVideoName)
            // A caller that names only the source opens the page for that source.
            putExtra(EXTRA_PAGE, if (page.isNullOrEmpty()) source.orEmpty() else page)
            putExtra(EXTRA_TAG, tag)
            putExtra(EXTRA_IS_MICRO_CONCEPT, isMicroConcept)
            putExtra(EXTRA_PARENT_ID, parentId)
            putExtra(EXTRA_OCR_TEXT, ocrText)
            putExtra(EXTRA_FROM_AUTOPLAY, fromAutoplay)
            putExtra(EXTRA_SOURCE, source)
            putExtra(EXTRA_DATA_SOURCE, dataSource)
            putExtra(EXTRA_ASSOCIATED_QUESTION_ID, associatedQuestionId)
            putExtra(EXTRA_SUB_TOPIC, subTopic)
            // When null, showVideo reads null back and plays the loaded answer's first resource.
            putExtra(EXTRA_VIDEO_RESOURCE, videoResource)
            putExtra(EXTRA_PLAYBACK_POSITION, playbackPosition)
        }

        /** The same page for a resource id, as chats, comments and suggestions open it. */
        @JvmStatic
        fun createIntentWithDefaults(
            context: Context,
            resourceId: String,
            playlistId: String? = "",
            clickedVideoName: String? = "",
            screen: String? = "",
            tag: String? = "",
            isMicroConcept: Boolean = false,
            parentId: String? = "",
            ocrText: String? = "",
            fromAutoplay: Boolean = false,
            source: String? = null,
            lastVideoTimeSeconds: Long = 0L,
            sourceModule: String? = null
        ): Intent = createIntent(
            context, resourceId, playlistId, clickedVideoName, screen, tag, isMicroConcept, parentId,
            ocrText, fromAutoplay, source, playbackPosition = lastVideoTimeSeconds
        ).apply {
            // lastVideoTimeSeconds is stored twice, as the playback position and under its own
            // key. For example, 90 becomes a videoLength of 90000 in showVideo.
            putExtra(EXTRA_LAST_VIDEO_TIME_SECONDS, lastVideoTimeSeconds)
            putExtra(EXTRA_SOURCE_MODULE, sourceModule)
        }
    }

    @Inject
    lateinit var getVideoData: GetVideoData

    /**
     * Set once in onCreate and read by the fragments and callbacks below.
     */
    var questionId: String = ""
        private set
    var page: String = ""
        private set

    /** The answer on the page once loaded. */
    var video: VideoDataEntity? = null
        /**
         * Stays null until a load passes the plan check and is shown; onStop uses null to skip the
         * notification.
         */
        private set

    /**
     * Holds the data request so onDestroy can cancel it.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_page_video)
        // "qid" wins over "question_id"; with neither extra the id is "", which is still sent to
        // GetVideoData.
        questionId = (intent.getStringExtra(EXTRA_QUESTION_ID) ?: intent.getStringExtra(EXTRA_MATCHED_QUESTION_ID)).orEmpty()
        page = intent.getStringExtra(EXTRA_PAGE).orEmpty()
        // savedInstanceState == null is captured for the callback. After recreation the
        // FragmentManager restores the earlier fragments, so showVideo only sets the title and
        // does not replace them.
        disposables.add(
            getVideoData.execute(
                GetVideoData.Param(
                    questionId, page,
                    playlistId = intent.getStringExtra(EXTRA_PLAYLIST_ID).orEmpty(),
                    parentId = intent.getStringExtra(EXTRA_PARENT_ID),
                    source = intent.getStringExtra(EXTRA_SOURCE),
                    deeplink = intent.getStringExtra("deeplink").orEmpty()
                )
            ).transform().subscribe({ showVideo(it, savedInstanceState == null) }, { showError(it) })
        )
    }

    private fun showVideo(video: VideoDataEntity, attachPlayer: Boolean) {
        // A paid course's video (premium) plays only for a student who paid its plan (vip); the
        // others go to the plans of its course, as a paid similar video sends them.
        if (video.isPremium && !video.vip) {
            // An empty courseId is passed as null instead of "".
            startActivity(VipPlanActivity.getStartIntent(this, assortmentId = video.courseId.ifEmpty { null }))
            // The page closes so Back does not return to a video the student cannot play.
            finish()
            return
        }
        this.video = video
        findViewById<TextView>(R.id.videoPageTitle).text = video.title
        // Only the first resource is played. An answer with none shows the error text and gets no
        // player.
        val resource = video.resources.firstOrNull()
        if (resource == null) {
            findViewById<TextView>(R.id.videoPageTitle).text = getString(R.string.video_state_error)
            return
        }
        if (!attachPlayer) return
        showOtherMatches()
        // The result arrives asynchronously and may land after state is saved, where commit()
        // would throw; allowing state loss avoids that.
        supportFragmentManager.beginTransaction()
            .replace(R.id.similar_videos_container, TopicBoosterFragment.newInstance(questionId))
            .replace(R.id.live_class_container, VideoPageLiveClassFragment.newInstance(questionId, CardsOrientation.VERTICAL))
            .commitAllowingStateLoss()
        // A handed-on resource replaces only the URL. The DRM scheme, license and HLS choice still
        // come from the loaded resource.
        val handedOn = intent.getParcelableExtra<VideoResource>(EXTRA_VIDEO_RESOURCE)
        val config = VideoPlayerFragment.Companion.VideoPlayerConfig(
            resourceId = video.questionId,
            resourceUrl = handedOn?.resource ?: resource.resource,
            resourceTitle = video.title,
            videoLength = intent.getLongExtra(EXTRA_PLAYBACK_POSITION, 0L) * 1000,
            aspectRatio = video.aspectRatio ?: "16:9",
            useHlsPlayer = resource.mediaType == "HLS",
            showControls = true,
            drmScheme = resource.drmScheme,
            licenseUrl = resource.drmLicenseUrl,
            page = page
        )
        // A pre-roll ad reuses the main config (aspect ratio, DRM, HLS flag) with its own URL, an
        // empty title and videoLength 0. An empty or null ad URL means no ad config.
        val adUrl = video.preAdVideoUrl
        val adConfig = if (adUrl.isNullOrEmpty()) null else config.copy(resourceUrl = adUrl, resourceTitle = "", videoLength = 0)
        supportFragmentManager.beginTransaction()
            .replace(R.id.video_player_container, VideoPlayerFragment.newInstance(config, adConfig, null))
            .commitAllowingStateLoss()
    }

    /** The asked question's other matches under the answer, when the page comes from the match page. */
    private fun showOtherMatches() {
        // Only a navigation that carried match results shows them; otherwise the container stays
        // empty.
        val matches = intent.getParcelableExtra<MatchedResults>(EXTRA_MATCH_RESULTS) ?: return
        supportFragmentManager.beginTransaction()
            .replace(R.id.other_match_videos_container, OtherMatchVideosFragment.newInstance(
                matches, intent.getStringExtra(EXTRA_PARENT_ID).orEmpty(), questionId, "video"))
            .commitAllowingStateLoss()
    }

    /** Another match of the same type opens in this page's place, with the same matches under it. */
    override fun onQuestionIdSelected(questionId: String) {
        // Copies every extra of this page, including the match results, page and source, and sets
        // the new "qid". That id wins over "question_id" on read. The old question's resource,
        // start position and "video_data" are removed so the new page neither plays the old stream
        // nor starts at its position.
        startActivity(Intent(intent).putExtra(EXTRA_QUESTION_ID, questionId)
            .apply { removeExtra(EXTRA_VIDEO_RESOURCE); removeExtra(EXTRA_PLAYBACK_POSITION); removeExtra("video_data") })
        finish()
    }

    /** The similar videos' solution request opens that question's answer here. */
    override fun onSolutionRequested(questionId: String, isFromTopicBoosterSolution: Boolean) {
        // Stacks a new page on top without finishing this one; every other extra takes
        // createIntent's defaults.
        startActivity(createIntent(this, questionId, page = "SIMILAR"))
    }

    private fun showError(error: Throwable) {
        // Shows the error text in the title view and hands the error to AppUtils.
        findViewById<TextView>(R.id.videoPageTitle).text = getString(R.string.video_state_error)
        AppUtils.showError(this, error)
    }

    /** Left (not turned), the page posts the sticky continue-watching notification of its video where it was left. */
    override fun onStop() {
        super.onStop()
        // Skipped when nothing was loaded or the premium redirect ran.
        val video = video ?: return
        // The fragment exists only when showVideo attached it, or after the manager restored it.
        val player = supportFragmentManager.findFragmentById(R.id.video_player_container) as? VideoPlayerFragment
        // A rotation keeps the activity's task on screen, so no notification is posted for it.
        if (player == null || isChangingConfigurations) return
        // Milliseconds are truncated to whole seconds: a position of 65900 gives 65.
        VideoStickyNotifier.show(
            this, getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager,
            VideoData(
                questionId, video.title, video.subject.orEmpty(), video.thumbnailImage, page,
                intent.getStringExtra(EXTRA_PLAYLIST_ID).orEmpty(),
                (player.currentPosition / 1000).toInt(), (player.duration / 1000).toInt()
            )
        )
    }

    override fun onDestroy() {
        // Disposing first stops a late result from touching views that are being torn down.
        disposables.dispose()
        super.onDestroy()
    }
}
