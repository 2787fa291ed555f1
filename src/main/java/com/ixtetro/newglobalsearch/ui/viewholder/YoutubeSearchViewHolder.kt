/*
 * Binds a YouTube search result. On a tap it sends ItemClicked, carrying the item as JSON, its
 * title and video id, the fixed string "Youtube" and its fakeType. It then sends
 * VideoTitleSelected with the same id and title.
 */
package com.ixtetro.newglobalsearch.ui.viewholder

import com.google.gson.Gson
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.ItemClicked
import com.ixtetro.base.VideoTitleSelected
import com.ixtetro.binding.YoutubeSearchItemBinding
import com.ixtetro.newglobalsearch.model.YoutubeSearchViewItem

class YoutubeSearchViewHolder(private val binding: YoutubeSearchItemBinding) :
    ActionViewHolder<YoutubeSearchViewItem>(binding.root) {
    override fun bind(data: YoutubeSearchViewItem) {
        binding.setItem(data)
        binding.root.setOnClickListener {
            // The JSON is built from the bound item at tap time, not once at bind.
            val youtubeDataJson = Gson().toJson(data)
            dispatchAction(
                ItemClicked(
                    youtubeDataJson,
                    data.title,
                    data.videoId,
                    "Youtube",
                    data.fakeType,
                    adapterPosition
                )
            )
            dispatchAction(VideoTitleSelected(data.videoId, data.title))
        }
    }
}
