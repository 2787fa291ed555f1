/*
 * Shows course images in a RecyclerView, with one CourseImageViewHolder per CourseImageViewItem.
 * The list only grows: appendItems adds to the end and reports just the new range, so existing
 * rows are not rebound.
 */
package com.ixtetro.home.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.binding.ItemCourseImageBinding
import com.ixtetro.home.feed2.CourseImageViewHolder
import com.ixtetro.home.model.CourseImageViewItem

class CourseImageAdapter(
    private val eventBus: ActionHandler<BaseAction>?
) : RecyclerView.Adapter<CourseImageViewHolder>() {

    private val items: ArrayList<CourseImageViewItem> = ArrayList()

    override fun onBindViewHolder(holder: CourseImageViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) : CourseImageViewHolder {

        // attachToParent is false because RecyclerView adds the holder's view itself.
        val dataBinding = DataBindingUtil.inflate<ItemCourseImageBinding>(
            LayoutInflater.from(parent.context), R.layout.item_course, parent, false
        )

        return CourseImageViewHolder(dataBinding).apply {
            setActionListener(eventBus)
        }
    }

    fun appendItems(recentFeeds: List<CourseImageViewItem>) {
        // The old size is the first new index. For example, 4 items plus 3 appended gives
        // notifyItemRangeInserted(4, 3).
        val itemCount = items.size
        items.addAll(recentFeeds)
        notifyItemRangeInserted(itemCount, recentFeeds.size)
    }
}
