/*
 * Plays one video, whose URL comes in the launch intent, in a VideoPlayerFragment and switches
 * between portrait and full-screen landscape. The player's fullscreen callbacks set the
 * orientation directly, while B0, H0 and j0 act only while system auto-rotate is on. Those three
 * share orientationState: a call from a settled value sets it to -1, and a call while it is -1
 * schedules a rotation on the handler after orientationDelay. onResume and onPause pair the
 * b_2.e() calls g and h around the time the activity is in the foreground.
 */
package com.ixtetro.bounty.bountyvideo

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.video.VideoControlListener
import com.ixtetro.video.VideoPlayerFragment
import com.ixtetro.video.VideoPlayerFragment.Companion.VideoPlayerConfig
import com.github.nisrulz.sensey.b_2
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.android.synthetic.main.activity_bounty_video.*
import javax.inject.Inject

class BountyVideoActivity : AppCompatActivity(), com.github.nisrulz.sensey.a.a_2, HasAndroidInjector,
    VideoControlListener {

    companion object {
        private const val VIDEO_URL = "VIDEO_URL"

        /**
         * Builds the launch intent; the URL travels under the VIDEO_URL extra that onCreate reads
         * back.
         */
        fun createIntent(context: Context, videoUrl: String): Intent {
            val intent = Intent(context, BountyVideoActivity::class.java)
            intent.putExtra(VIDEO_URL, videoUrl)
            return intent
        }
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    private var videoUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected field is set before any fragment
        // restored by super asks this activity, as HasAndroidInjector, for its injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        AppUtils.setStatusBarColor(
            activity = this,
            color = R.color.grey_statusbar_color
        )
        setContentView(R.layout.activity_bounty_video)

        videoUrl = intent.getStringExtra(VIDEO_URL)

        setupPlayer()

        imageViewClose.setOnClickListener {
            finish()
        }
    }

    private var playerFragment: VideoPlayerFragment? = null

    private fun setupPlayer() {
        val videoPlayerConfig = VideoPlayerConfig(
            "",
            videoUrl,
            videoUrl,
            0,
            "3:4",
            false,
            true,
            page = "",
            isMuted = false,
            tag = ""
        )

        playerFragment = VideoPlayerFragment.create(videoPlayerConfig, null, this)
        // replace keeps only one fragment in video_player_container; commit is asynchronous, so
        // the fragment attaches later, not by the time this returns.
        supportFragmentManager.beginTransaction().replace(R.id.video_player_container, playerFragment!!).commit()
    }

    /**
     * Created on the main thread with the activity; all three tilt handlers share it, so each can
     * clear the others' pending rotation.
     */
    private val handler = Handler()
    private val orientationDelay = 500L

    // 90 in portrait, 180 in landscape, -1 once the device has tilted away and a rotation may follow
    private var orientationState = 90
    private var isLandscape = false
    private var isSensorRegistered = false

    override fun onPause() {
        super.onPause()
        // Unregisters whenever onResume registered, even if auto-rotate was switched off since.
        if (isSensorRegistered) {
            b_2.e().h(this)
            isSensorRegistered = false
        }
    }

    override fun onResume() {
        super.onResume()
        // B0, H0 and j0 re-check the setting on every call, since it can change while the activity
        // stays resumed.
        if (AppUtils.isAutoRotateEnabled(this)) {
            b_2.e().g(this)
            isSensorRegistered = true
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun B0() {
        if (!AppUtils.isAutoRotateEnabled(this)) {
            return
        }
        // Example from portrait: B0 turns 90 into -1; a second B0 while -1 schedules a return to
        // portrait, while H0 instead schedules reverse landscape.
        if (orientationState == 90) {
            orientationState = -1
        } else if (orientationState == -1) {
            // Dropping pending callbacks debounces: if H0 and then j0 arrive within 500 ms, only
            // j0's landscape request runs.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                // The posted block leaves orientationState at -1, so later B0, H0 or j0 calls keep
                // rescheduling until a fullscreen callback resets it.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                exitFullScreen()
            }, orientationDelay)
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun H0() {
        if (!AppUtils.isAutoRotateEnabled(this)) {
            return
        }
        // H0 acts only from -1; from 90 or 180 it does nothing.
        if (orientationState == -1) {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                enterFullScreen()
            }, orientationDelay)
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun j0() {
        if (!AppUtils.isAutoRotateEnabled(this)) {
            return
        }
        if (orientationState == 180) {
            orientationState = -1
        } else if (orientationState == -1) {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                enterFullScreen()
            }, orientationDelay)
        }
    }

    override fun k0() {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any orientation other than portrait, including undefined or square, is treated as full
        // screen.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            exitFullScreen()
        } else {
            enterFullScreen()
        }
    }

    private fun enterFullScreen() {
        hideSystemUi()
        playerFragment?.enterFullScreenMode()
    }

    private fun exitFullScreen() {
        showSystemUi()
        playerFragment?.exitFullScreenMode()
    }

    private fun hideSystemUi() {
        // Assigning replaces all previous UI flags; sticky immersive lets the status bar show
        // briefly on a swipe and hide again.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    private fun showSystemUi() {
        window.decorView.systemUiVisibility = 0
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onVideoResumed() {
    }

    override fun onViewClicked(viewId: String) {
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onFullscreenExited() {
        // Resetting to 90 means the next B0 call, not H0 or j0, starts a new tilt cycle.
        orientationState = 90
        isLandscape = false
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        exitFullScreen()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onFullscreenEntered() {
        orientationState = 180
        isLandscape = true
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        enterFullScreen()
    }

    override fun onCloseClicked() {
        // Toggles the player's controls instead of finishing; the activity closes only through
        // imageViewClose.
        if (playerFragment != null) {
            if (playerFragment?.isControllerVisible == true) {
                playerFragment?.hideController()
            } else {
                playerFragment?.showController()
            }
        }
    }


}
