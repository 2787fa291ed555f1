/*
 * Binds a continue-watching card that has a video part and a playlist part. bind shows the
 * duration and swaps in the math view when the video has OCR text. It then wires two click
 * targets: the helper view opens the video when the network is up, and the middle card opens the
 * playlist. Views outside the binding's fields are looked up by id from the root on every bind.
 */
package com.ixtetro.librarylisting.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.ixtetro.R
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.AnalyticsEventAction
import com.ixtetro.base.PlaylistAction
import com.ixtetro.base.PlaylistSubtitleAction
import com.ixtetro.base.VideoOpened
import com.ixtetro.binding.NextVideoBinding
import com.ixtetro.gone
import com.ixtetro.librarylisting.model.NextVideoViewItem
import com.ixtetro.orDefault
import com.ixtetro.orEmpty
import com.ixtetro.utils.ColorUtils
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.visible
import com.ixtetro.widgets.mathview.MathViewSimilar

class NextVideoViewHolder(
    private val binding: NextVideoBinding
) : ActionViewHolder<NextVideoViewItem>(binding.root) {

    override fun bind(data: NextVideoViewItem) {
        binding.setItem(data)
        binding.executePendingBindings()

        val textView = binding.root.findViewById<TextView>(R.id.timeDurationTextView)
        // A missing or non-numeric duration, such as null or "abc", is formatted as 0.
        textView.text = ColorUtils.formatDuration(
            data.videoData?.duration?.toIntOrNull()
                ?: 0
        )

        val ocrText = data.videoData?.ocrText
        // With OCR text, the math view replaces the progress bar, and the play icon is raised so
        // it stays drawn above the math view.
        if (!ocrText.isNullOrBlank()) {
            binding.root.findViewById<MathViewSimilar>(R.id.dmathView).visible()
            binding.root.findViewById<MathViewSimilar>(R.id.dmathView).setText(data.videoData?.ocrText)
            binding.progressBar.gone()
            binding.root.findViewById<ImageView>(R.id.playVideoImageView).bringToFront()
        } else {
            binding.root.findViewById<MathViewSimilar>(R.id.dmathView).gone()
        }

        binding.root.findViewById<View>(R.id.clickHelperView).setOnClickListener {
            val context = binding.root.context
            if (NetworkUtils.isNetworkAvailable(context)) {
                // The analytics action is dispatched before VideoOpened, so listeners receive them
                // in that order; offline, neither is sent and only a toast appears.
                dispatchAction(AnalyticsEventAction(AnalyticsEvent("ncert_continue_watching", hashMapOf())))
                val videoData = data.videoData
                dispatchAction(VideoOpened(videoData.questionId, "LIBRARY", videoData.playlistId.orEmpty(), "", videoData.resourceType))
            } else {
                Toast.makeText(context, R.string.string_noInternetConnection, Toast.LENGTH_SHORT).show()
            }
        }

        binding.middleCardView.setOnClickListener {
            // This is an exact comparison with "0", unlike the prefix checks in the other holders,
            // so "01" takes the PlaylistSubtitleAction branch here.
            val isLast = data.playlistData.isLast == "0"
            if (isLast) {
                dispatchAction(
                    PlaylistAction(
                        data.playlistData.playlistId.orEmpty(),
                        data.playlistData.title.orEmpty()
                    )
                )
            } else {
                dispatchAction(
                    PlaylistSubtitleAction(
                        data.playlistData.playlistId,
                        data.playlistData.title.orDefault("Unknown")
                    )
                )
            }
        }
    }
}
