package com.ixtetro.videotags.viewholder

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.VideoTagBinding
import com.ixtetro.youtubeVideoPage.model.VideoTagViewItem

/** One tag of a video (its title), as LiveClassViewHolderFactory builds it for item_video_tags. */
class VideoTagViewHolder(val binding: VideoTagBinding) : ActionViewHolder<VideoTagViewItem>(binding.getRoot()) {

    override fun bind(data: VideoTagViewItem) {
        binding.setItem(data)
        binding.executePendingBindings()
    }
}
