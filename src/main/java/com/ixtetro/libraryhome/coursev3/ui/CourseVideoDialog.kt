/*
 * Shows one Video in a transparent, full-width dialog that hosts a VideoPlayer. newInstance stores
 * the video in the arguments under "video_data", and onStart reads it back from there. onStart
 * then marks every resource as unplayed, builds the player inside video_container with a control
 * listener, and passes it the video's fields. Leaving the dialog through the close icon, a cancel
 * or a dismiss also finishes the host activity.
 */
package com.ixtetro.libraryhome.coursev3.ui

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import com.ixtetro.R
import com.ixtetro.model.Video
import com.ixtetro.video.VideoControlListener
import com.ixtetro.video.VideoPlayer

class CourseVideoDialog : DialogFragment() {

    companion object Factory {
        /**
         * The key here must match the one onStart reads, or video stays null.
         */
        fun newInstance(video: Video): CourseVideoDialog = CourseVideoDialog().apply {
            arguments = Bundle().apply {
                putParcelable("video_data", video)
            }
        }

    }

    private var video: Video? = null
    private var player: VideoPlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_course_video, container, false)
    }

    override fun onStart() {
        super.onStart()
        // A clear background, no dimming and a MATCH_PARENT by WRAP_CONTENT size let the layout
        // itself form the visible dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        val videoContainerId = R.id.video_container

        // This runs on every onStart, so the player is rebuilt and the played flags are reset each
        // time the dialog becomes visible.
        video = arguments?.getParcelable("video_data")
        player = null
        video?.videoResources?.map { it.isPlayed = false }

        player = VideoPlayer(
                childFragmentManager,
                object : VideoControlListener {
                    // The player's close control toggles playback: it pauses while playing and
                    // otherwise resumes.
                    override fun onCloseClicked() {
                        if (player?.isPlaying() == true) {
                            player?.pause()
                        } else {
                            player?.play()
                        }
                    }

                    // Replay runs the interface's default behaviour, then dismisses, which ends
                    // the activity through onDismiss.
                    override fun onReplayClicked() {
                        super.onReplayClicked()
                        dismiss()
                    }

                    override fun onFullscreenExited() {
                    }

                },
                videoContainerId
        ) { _, _ -> }

        // Missing fields fall back to empty strings and position 0, but videoResources must be
        // non-null.
        player?.setUp(
                video?.questionId ?: "",
                video?.videoResources!!,
                video?.viewId ?: "",
                video?.videoPosition ?: 0,
                false,
                video?.videoPage ?: "",
                "16:9",
                null,
                null,
                false
        )

        view!!.findViewById<AppCompatImageView>(R.id.imageViewClose).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Cancelling and dismissing both finish the host activity.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        activity?.finish()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
