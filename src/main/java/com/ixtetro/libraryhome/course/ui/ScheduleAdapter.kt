/*
 * Renders a mixed list of Schedule, ScheduleHeader and ScheduleNoData objects, each kind with its
 * own layout and view holder. getItemViewType maps each object's class to a layout id.
 * onCreateViewHolder maps that id back to a holder that gets the shared callback, and
 * onBindViewHolder hands the object to that holder. Callers fill the public items list directly.
 * The adapter has no method that adds items or notifies the RecyclerView, so whoever changes items
 * must call a notify method themselves.
 */
package com.ixtetro.libraryhome.course.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.libraryhome.course.data.Schedule
import com.ixtetro.libraryhome.course.data.ScheduleHeader
import com.ixtetro.libraryhome.course.data.ScheduleNoData

class ScheduleAdapter(private val callback: ActionHandler<BaseAction>?) : RecyclerView.Adapter<ActionViewHolder<Any>>() {

    /**
     * Only the three handled classes may be added here; any other object makes getItemViewType
     * throw.
     */
    val items: MutableList<Any> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    // The layout resource of each row doubles as its view type
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is Schedule -> R.layout.item_schedule
            is ScheduleHeader -> R.layout.item_schedule_header
            is ScheduleNoData -> R.layout.item_schedule_no_data
            else -> throw IllegalStateException("Unknown Item type: ${item.javaClass.simpleName}")
        }
    }

    override fun onBindViewHolder(holder: ActionViewHolder<Any>, position: Int) {
        // bind receives the item typed as Any. It still reaches the matching holder, because the
        // view type was chosen from the item's class.
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder<Any> {
        return when (viewType) {
            R.layout.item_schedule -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_schedule, parent, false)
                // The cast to ActionViewHolder<Any> holds because getItemViewType returns this
                // layout only for Schedule items, so this holder is only ever bound to a Schedule.
                ScheduleViewHolder(view).apply {
                    this.actionListener = this@ScheduleAdapter.callback
                } as ActionViewHolder<Any>
            }
            R.layout.item_schedule_header -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_schedule_header, parent, false)
                ScheduleHeaderViewHolder(view).apply {
                    this.actionListener = this@ScheduleAdapter.callback
                } as ActionViewHolder<Any>
            }
            R.layout.item_schedule_no_data -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_schedule_no_data, parent, false)
                ScheduleNoDataViewHolder(view).apply {
                    this.actionListener = this@ScheduleAdapter.callback
                } as ActionViewHolder<Any>
            }
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }
}
