/*
 * Feeds a RecyclerView of mixed listing rows, with each row's type taken from its item's viewType.
 * Video resource rows are built here as SimilarVideoViewHolder with the fragment manager and tag,
 * and LibraryViewHolderFactory creates every other type. All holders get the same listener. Attach
 * and detach callbacks show and release players for holders that support autoplay, while
 * addListings appends rows and clear removes them all.
 */
package com.ixtetro.librarylisting.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.AutoplayViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.base.BaseViewHolder
import com.ixtetro.base.RecyclerViewItem
import com.ixtetro.observer.whatsapp.SimilarVideoViewHolder
import com.ixtetro.feed.viewholder.LibraryViewHolderFactory

class RecentListingsAdapter(
    private val fragmentManager: FragmentManager,
    private val listener: ActionHandler<BaseAction>?,
    private val tag: String?
)
    : RecyclerView.Adapter<BaseViewHolder<RecyclerViewItem>>() {

    private val recycledViewPool = RecyclerView.RecycledViewPool()

    private val delegateAdapter = LibraryViewHolderFactory(recycledViewPool)

    /**
     * Keeps the last non-blank query passed to addListings.
     */
    private var lastQuery = ""

    val items: MutableList<RecyclerViewItem> = mutableListOf()

    fun clear() {
        items.clear()
        // The whole list is dropped, so a full refresh is signalled instead of a removed range.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder compares these values against layout ids. The item_video_resource id
        // selects the video holder, and any other value goes to the factory.
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: BaseViewHolder<RecyclerViewItem>, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<RecyclerViewItem> {
        val viewHolder = when (viewType) {
            R.layout.item_video_resource -> {
                SimilarVideoViewHolder(
                    fragmentManager,
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_video_resource,
                        parent,
                        false
                    ),
                    "",
                    false,
                    tag
                ).apply {
                    actionListener = listener
                }
            }


            else -> {
                (delegateAdapter.createViewHolder(parent, viewType) as BaseViewHolder<RecyclerViewItem>).apply {
                    actionListener = listener
                }
            }
        }
        return viewHolder as BaseViewHolder<RecyclerViewItem>
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<RecyclerViewItem>) {
        super.onViewAttachedToWindow(holder)
        (holder as? AutoplayViewHolder<*>)?.showPlayer()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<RecyclerViewItem>) {
        super.onViewDetachedFromWindow(holder)
        (holder as? AutoplayViewHolder<*>)?.releasePlayer()
    }

    fun addListings(recentListings: List<RecyclerViewItem>, query: String? = "") {
        // A null or blank query leaves lastQuery as it was. After calls with "a" and then "",
        // lastQuery is still "a".
        if (query.isNullOrBlank().not()) {
            lastQuery = query ?: ""
        }
        val index = items.size
        items.addAll(recentListings)
        notifyItemRangeInserted(index, recentListings.size)
    }

}
