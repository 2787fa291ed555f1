/*
 * Test screen that reads a stream URL and a license URL from a full-screen dialog, plays them in a
 * VideoPlayerFragment, and drives fullscreen from device orientation. The dialog's submit listener
 * calls playVideo. Orientation comes from player callbacks and from the sensor callbacks H0, j0
 * and B0, which share orientationState and one Handler so that only the latest delayed rotation
 * runs. enterFullscreen and exitFullscreen toggle the system bars and notify the fragment when one
 * exists.
 */
package com.ixtetro

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtetro.utils.KeyboardUtils
import com.ixtetro.video.VideoControlListener
import com.ixtetro.video.VideoPlayerFragment
import com.github.nisrulz.sensey.Sensey
import com.github.nisrulz.sensey.a.a_2
import java.util.HashMap

class VideoTestActivity : AppCompatActivity(), a_2, VideoControlListener {

    /**
     * Null until the first URL is submitted. The fullscreen helpers and onCloseClicked skip the
     * fragment while it is null.
     */
    private var playerFragment: VideoPlayerFragment? = null
    private val handler: Handler = Handler()
    /**
     * Delay before a sensor-driven rotation is applied. A newer sensor event within this window
     * cancels the pending one.
     */
    private val orientationDelayMs = 500L
    private var isLandscape = false

    // 90 after switching to portrait, 180 after switching to landscape,
    // -1 once a sensor event may rotate the screen
    private var orientationState = 90

    override fun onReplayClicked() {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Any orientation other than portrait, including undefined, is treated as landscape and
        // enters fullscreen.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                exitFullscreen()
            }
            else -> {
                enterFullscreen()
            }
        }
    }

   override fun onCloseClicked() {
       // Toggles playback rather than closing anything: a playing video pauses and a paused one
       // resumes.
       playerFragment?.let {
           if (it.isPlaying) {
               it.pause()
           } else {
               it.play()
           }
       }
   }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onNextVideoClicked() {
        // 180 makes the next j0 call arm sensor rotation instead of rotating, so the manual switch
        // to landscape is not undone at once.
        orientationState = 180
        isLandscape = true
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        enterFullscreen()
    }



    private val viewCache by lazy {
        HashMap<Int, View>()
    }

    fun findCachedView(resId: Int): View =
        viewCache.getOrPut(resId) {
            findViewById(resId)
        }

    override fun onPause() {
        super.onPause()
        if(isSupportedDevice(this))
            Sensey.getInstance().h(this)
    }

    override fun onResume() {
        super.onResume()
        if(isSupportedDevice(this))
            Sensey.getInstance().g(this)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun H0() {
        if(!isSupportedDevice(this)) {
            return
        }

        // Reverse landscape is requested only in state -1. In states 90 and 180 this callback does
        // nothing.
        if (orientationState == -1) {

            // Clearing all pending callbacks first means only the most recent sensor request
            // survives. For example, a B0 portrait post followed 200 ms later by H0 ends in
            // reverse landscape.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(Runnable {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                enterFullscreen()
            }, orientationDelayMs)

        }

    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun j0() {
        if(!isSupportedDevice(this)) {
            return
        }

        // From 180 the first call only arms rotation, from -1 it schedules landscape, and from 90
        // it is ignored. For example, after onNextVideoClicked, j0 sets -1, and a later j0 rotates
        // after 500 ms.
        when (orientationState) {
            180 -> {
                orientationState = -1
            }
            -1 -> {
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(Runnable {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    enterFullscreen()
                }, orientationDelayMs)

            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun B0() {

        if(!isSupportedDevice(this)) {
            return
        }
        // Mirrors j0 for portrait. The first call after a portrait switch arms rotation, and only
        // a call in state -1 schedules portrait and leaves fullscreen.
        when (orientationState) {
            90 -> {
                orientationState = -1
            }
            -1 -> {

                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(Runnable {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    exitFullscreen()
                }, orientationDelayMs)

            }
        }
    }

    override fun onSeekStarted() {
   }

    override fun onViewClicked(viewId: String) {
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onFullscreenExited() {


        // Resetting to 90 means the next B0 call only arms rotation, so sensor input does not
        // immediately reverse the forced portrait.
        orientationState = 90
            isLandscape = false
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            exitFullscreen()
    }


    private fun hideSystemUi() {

        // Replaces all existing visibility flags with fullscreen plus sticky immersive, so bars
        // that are swiped in hide again on their own.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    private fun showSystemUi() {
        window.decorView.systemUiVisibility = 0
    }




    private fun playVideo(dashUrl: String, hlsUrl: String, drmToken: String,position: Long = 0) {

        // The stream URL doubles as the title and position is passed as videoLength. The second
        // argument becomes playerType and the token becomes licenseUrl. Widevine is fixed as the
        // DRM scheme.
        val playerConfig = VideoPlayerFragment.Companion.VideoPlayerConfig(
            resourceId = "",
            resourceUrl = dashUrl,
            resourceTitle = dashUrl,
            videoLength = position,
            aspectRatio = "16:9",
            useHlsPlayer = false,
            showControls = true,
            eventTrack = "",
            resIdFallbackEnabled = false,
            playerType = hlsUrl,
            drmScheme = "widevine",
            licenseUrl = drmToken,
            isLive = false,
            page = ""
        )


        // A new fragment is built on every call and replaces any previous one in frameContainer.
        playerFragment =
                VideoPlayerFragment.newInstance(playerConfig, null, this)

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.frameContainer, playerFragment!!)
            .commit()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this, R.color.grey_statusbar_color)
        setContentView(R.layout.activity_video_test)

        findCachedView(R.id.imageViewPLay)
            .setOnClickListener { showPlayerDialog() }

    }

    private fun showPlayerDialog() {

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_play_video)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#cc000000")))
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.show()
        dialog.setCancelable(true)
        // Tapping the root layout, the close icon or the submit button can dismiss the dialog. The
        // dismiss listener hides the keyboard on every path, including a back-press cancel.
        dialog.findViewById<ConstraintLayout>(R.id.dialogParentView).setOnClickListener(OutsideClickListener(dialog))
        dialog.findViewById<Button>(R.id.buttonSubmit).setOnClickListener(SubmitUrlClickListener(dialog,this))
        dialog.findViewById<AppCompatImageView>(R.id.imageViewClose).setOnClickListener(CloseClickListener(dialog))
        dialog.setOnDismissListener(KeyboardHideDismissListener(dialog))

    }

    private class CloseClickListener(private val dialog: Dialog) : View.OnClickListener{
        override fun onClick(view : View) {
            // When nothing in the dialog has focus, a fresh View is passed so KeyboardUtils still
            // gets a non-null view.
            KeyboardUtils.hideKeyboard(dialog.currentFocus ?: View(dialog.context))
            dialog.dismiss()
        }
    }

    private class KeyboardHideDismissListener(private val dialog: Dialog) : DialogInterface.OnDismissListener{
        override fun onDismiss(dialogInterface: DialogInterface?) {
            KeyboardUtils.hideKeyboard(dialog.currentFocus ?: View(dialog.context))
        }
    }

    private class SubmitUrlClickListener(private val dialog: Dialog, private val activity: VideoTestActivity) : View.OnClickListener{
        override fun onClick(view : View) {
            // A blank URL leaves the dialog open and does nothing. The license field may be empty
            // and is passed as it is.
            if (dialog.findViewById<AppCompatEditText>(R.id.editTextUrl).text.toString().isBlank()) {

            } else {

                val url = dialog.findViewById<AppCompatEditText>(R.id.editTextUrl).text.toString()
                val licenseUrl = dialog.findViewById<AppCompatEditText>(R.id.editTextLicense).text.toString()

                // "DASH" lands in playerType, and playback starts from position 0.
                activity.playVideo(url, "DASH", licenseUrl, 0)
                dialog.dismiss()
            }
        }


    }

    private class OutsideClickListener(private val dialog: Dialog) : View.OnClickListener{
        override fun onClick(view : View) {
            KeyboardUtils.hideKeyboard(dialog.currentFocus ?: View(dialog.context))
            dialog.dismiss()
        }
    }


    private fun enterFullscreen() {
        hideSystemUi()
        playerFragment?.onFullscreenEntered()
    }

    private fun exitFullscreen() {
        showSystemUi()
        playerFragment?.onFullscreenExited()
    }





}
