/*
 * Shows a list of heading strings in a RecyclerView, one row per string inflated from
 * item_rankers_classes, with a separator image under every heading except the last.
 * onCreateViewHolder inflates a bare HeadingViewHolder, and onBindViewHolder looks up the row's
 * views by id on every bind to set the text and the separator.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R

class HeadingListAdapter(
    private val context: Context,
    private val items: List<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tvHeading).text = items[position]
        // Both branches set the visibility because a recycled row may still carry GONE from an
        // earlier last position; with three headings, only position 2 hides its separator.
        if (position == items.size - 1) {
            holder.itemView.findViewById<ImageView>(R.id.ivSeparator).visibility = View.GONE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.ivSeparator).visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The row is inflated with attachToRoot false because RecyclerView adds it to the parent
        // itself.
        return HeadingViewHolder(
            layoutInflater.inflate(
                R.layout.item_rankers_classes,
                parent, false
            )
        )
    }

    class HeadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
