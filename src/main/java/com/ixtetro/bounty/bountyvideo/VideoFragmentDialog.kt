package com.ixtetro.bounty.bountyvideo

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Plays a video resource in a dialog over the screen (a story's video). The player is the same
 * stand-in as the live class page's: it shows the resource it would play.
 */
class VideoFragmentDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getString(KEY_RESOURCE).orEmpty())
            .create()

    companion object {
        private const val KEY_RESOURCE = "video_resource"
        private const val KEY_ORIENTATION = "orientation"
        private const val KEY_POSITION = "position"
        private const val KEY_PAGE = "page"

        fun newInstance(videoResource: String, orientation: String, position: Int, page: String) =
            VideoFragmentDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_RESOURCE, videoResource)
                    putString(KEY_ORIENTATION, orientation)
                    putInt(KEY_POSITION, position)
                    putString(KEY_PAGE, page)
                }
            }
    }
}
