/*
 * Binds a timer row showing a title with its video count, and reports the title and timer to an
 * optional TimerListener while binding rather than on a tap.
 */
package com.ixtetro.libraryhome.liveclasses.viewholder

import android.view.View

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.TimerViewBinding
import com.ixtetro.libraryhome.liveclasses.model.TimerViewItem

class TimerViewHolder(
    private val binding: TimerViewBinding,
    private val listener: TimerListener?
) : ActionViewHolder<TimerViewItem>(binding.root) {


    override fun bind(data: TimerViewItem) {

        binding.setItem(data)
        // For title "Physics" and videoCount 12 the text reads "Physics (12 Videos)".
        binding.totalVideos.text = data.title + " (" + data.videoCount + " Videos)"

        // Runs on every bind, so the listener hears about each title again whenever the holder is
        // rebound.
        if (listener != null) {
            listener!!.onTitleClick(data.title)
        }

        // The timer callback is skipped for an empty or whitespace-only timer, and receives the
        // root view so the listener can act on it.
        if (!data.timer.isBlank()) {
            if (listener != null) {
                listener!!.onTimerClick(data.timer, binding.root, data.title)
            }
        }

    }

    /**
     * Implemented by the screen and passed in through LiveClassViewHolderFactory.
     */
    interface TimerListener {

        fun onTimerClick(expiryTime: String, rootView: View, title: String)

        fun onTitleClick(title: String)

    }

}
