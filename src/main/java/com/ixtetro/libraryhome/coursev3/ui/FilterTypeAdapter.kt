/*
 * Shows a list of course filter types as RecyclerView rows, each with its display text or an empty
 * string. A tap calls the listener, if one is set, with the position and the item bound to that
 * row. FilterTypePopup is what sets the listener.
 */
package com.ixtetro.libraryhome.coursev3.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.data.remote.models.CourseFilterTypeData

/**
 * The filter types of a course list, one row each showing its display text; a tap reports the
 * row to the listener.
 */
class FilterTypeAdapter(private val items: List<CourseFilterTypeData>) :
    RecyclerView.Adapter<FilterTypeAdapter.FilterTypeViewHolder>() {

    /**
     * Read when the tap happens, so a listener set or cleared after binding still applies. With
     * null, taps do nothing.
     */
    var listener: OnItemSelectedListener? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterTypeViewHolder =
        FilterTypeViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_support_options, parent, false)
        )

    override fun onBindViewHolder(holder: FilterTypeViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.display.orEmpty()
        // The position and item are captured at bind time. The adapter never edits items and never
        // sends change notifications, so the two stay matched.
        holder.itemView.setOnClickListener {
            listener?.onItemSelected(position, item)
        }
    }

    class FilterTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder, not on every bind.
         */
        val textView: AppCompatTextView = itemView.findViewById(R.id.tvDisplay)
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int, data: CourseFilterTypeData)
    }
}
