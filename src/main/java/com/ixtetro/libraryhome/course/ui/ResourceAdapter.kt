/*
 * Holds a growing list of schedule resources and binds each one through a
 * ScheduleResourceViewHolder that shares the adapter's action handler. addResources appends
 * instead of replacing, so passing the same list twice shows every entry twice. Each call redraws
 * the whole list.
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

class ResourceAdapter(private val callback: ActionHandler<BaseAction>?) : RecyclerView.Adapter<ActionViewHolder<Schedule.Resource>>() {
    private val resources = mutableListOf<Schedule.Resource>()

    override fun onBindViewHolder(holder: ActionViewHolder<Schedule.Resource>, position: Int) {
        holder.bind(resources[position])
    }

    override fun getItemCount(): Int {
        return resources.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder<Schedule.Resource> {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_schedule_resource, parent, false)
        // Every holder gets the same callback, and that callback may be null.
        return ScheduleResourceViewHolder(view).apply { this.actionListener = this@ResourceAdapter.callback }
    }

    fun addResources(recentListings: List<Schedule.Resource>) {
        resources.addAll(recentListings)
        notifyDataSetChanged()
    }
}
