/*
 * Each bind gives the row's RecyclerView a horizontal layout and a fresh TagAdapter over the
 * item's titleList. The adapter inflates item_video_tags through data binding and hands each tag
 * to VideoTagViewHolder.
 */
package com.ixtetro.videotags.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.RecyclerBinding
import com.ixtetro.youtubeVideoPage.model.VideoTagListViewItem
import com.ixtetro.youtubeVideoPage.model.VideoTagViewItem

/** A row of a video's tags (item_video_tags_list): each tag of the item as a [VideoTagViewHolder]. */
class VideoTagsListViewHolder(val binding: RecyclerBinding) : ActionViewHolder<VideoTagListViewItem>(binding.root) {

    override fun bind(data: VideoTagListViewItem) {
        // Set on every bind; a recycled row swaps both the layout manager and the adapter.
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = TagAdapter(data.titleList)
    }

    /**
     * Reads the list it was given without copying; an empty list shows no tags.
     */
    private class TagAdapter(private val tags: List<VideoTagViewItem>) : RecyclerView.Adapter<VideoTagViewHolder>() {

        override fun getItemCount(): Int = tags.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VideoTagViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_video_tags, parent, false)
        )

        /**
         * The position is always below getItemCount, so the index stays in range.
         */
        override fun onBindViewHolder(holder: VideoTagViewHolder, position: Int) = holder.bind(tags[position])
    }
}
