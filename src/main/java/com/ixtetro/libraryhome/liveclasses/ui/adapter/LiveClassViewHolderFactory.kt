/*
 * Builds the view holders for a RecyclerView of live-class items, using the item's layout resource
 * id as the view type. Each branch inflates that layout through data binding with the parent as
 * layout-params source, then wraps the binding in the matching ActionViewHolder subclass. The
 * timer holder is the only one that receives the optional TimerListener, and a view type outside
 * the eight known layouts throws.
 */
package com.ixtetro.libraryhome.liveclasses.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.LiveClassBannerBinding
import com.ixtetro.binding.LiveClassVideoBinding
import com.ixtetro.binding.LiveClassResourceItemBinding
import com.ixtetro.binding.PdfItemBinding2
import com.ixtetro.binding.PdfViewBinding
import com.ixtetro.binding.RecyclerBinding
import com.ixtetro.binding.TimerViewBinding
import com.ixtetro.binding.VideoTagBinding
import com.ixtetro.videotags.viewholder.VideoTagViewHolder
import com.ixtetro.videotags.viewholder.VideoTagsListViewHolder
import com.ixtetro.libraryhome.liveclasses.viewholder.BannerViewHolder
import com.ixtetro.libraryhome.liveclasses.viewholder.DetailLiveClassPdfViewHolder
import com.ixtetro.libraryhome.liveclasses.viewholder.LiveClassPdfViewHolder
import com.ixtetro.libraryhome.liveclasses.viewholder.LiveClassResourceViewHolder
import com.ixtetro.libraryhome.liveclasses.viewholder.TimerViewHolder
import com.ixtetro.libraryhome.liveclasses.viewholder.VideoItemViewHolder

/**
 * The listener is nullable; TimerViewHolder checks it before each callback, so a factory built
 * without one still creates timer rows.
 */
class LiveClassViewHolderFactory(
    private val recyclerViewPool: RecyclerView.RecycledViewPool,
    private val listener: TimerViewHolder.TimerListener?
) {

    /**
     * viewType must be one of the layout ids handled below; the adapter's getItemViewType is
     * expected to return these same ids, and any other value ends in an IllegalArgumentException
     * with no message.
     */
    fun createViewHolder(
        parent: ViewGroup,
        @LayoutRes viewType: Int
    ): ActionViewHolder<*> {
        // Every branch passes attachToParent false because RecyclerView adds the item view itself;
        // inflating with true would attach it twice and fail.
        return when (viewType) {
            // Video tag chip rows.
            R.layout.item_video_tags -> {
                val binding = DataBindingUtil.inflate<VideoTagBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_video_tags,
                    parent,
                    false
                )
                VideoTagViewHolder(binding)
            }
            // A nested list of video tags, inflated with the generic RecyclerBinding rather than a
            // dedicated binding type.
            R.layout.item_video_tags_list -> {
                val binding = DataBindingUtil.inflate<RecyclerBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_video_tags_list,
                    parent,
                    false
                )
                VideoTagsListViewHolder(binding)
            }
            // Video rows for a live class.
            R.layout.item_live_class_video -> {
                val binding = DataBindingUtil.inflate<LiveClassVideoBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_live_class_video,
                    parent,
                    false
                )
                VideoItemViewHolder(binding)
            }
            // Compact PDF rows; shares PdfViewItem with the detail PDF layout below but uses a
            // different binding and holder.
            R.layout.item_live_class_pdf -> {
                val binding = DataBindingUtil.inflate<PdfItemBinding2>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_live_class_pdf,
                    parent,
                    false
                )
                LiveClassPdfViewHolder(binding)
            }
            // Timer rows need the listener so the holder can report the title and timer while
            // binding.
            R.layout.item_live_class_timer -> {
                val binding = DataBindingUtil.inflate<TimerViewBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_live_class_timer,
                    parent,
                    false
                )
                TimerViewHolder(binding, listener)
            }
            // Resource rows that list numbered topics and open the video page on tap.
            R.layout.item_live_class_resource -> {
                val binding = DataBindingUtil.inflate<LiveClassResourceItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_live_class_resource,
                    parent,
                    false
                )
                LiveClassResourceViewHolder(binding)
            }
            // PDF rows for the detail screen, bound with PdfViewBinding.
            R.layout.item_detail_live_class_pdf -> {
                val binding = DataBindingUtil.inflate<PdfViewBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_detail_live_class_pdf,
                    parent,
                    false
                )
                DetailLiveClassPdfViewHolder(binding)
            }
            // Banner rows that open a deeplink on tap.
            R.layout.item_detail_live_class_banner -> {
                val binding = DataBindingUtil.inflate<LiveClassBannerBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_detail_live_class_banner,
                    parent,
                    false
                )
                BannerViewHolder(binding)
            }
            else -> throw IllegalArgumentException()
        }
    }
}
