/*
 * Shows a list of string triples as RecyclerView rows, with the second value as each row's label
 * and the third value choosing between an icon and a color swatch. One click listener can be set,
 * and every bound row reports to it with its position and its triple. The click lambda reads the
 * listener field only when a click happens, so rows bound before setListener was called still
 * reach the new listener.
 */
package com.ixtetro.libraryhome.course.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.utils.ColorUtils

/**
 * The first element of each triple is never read here; it only travels back to the caller in the
 * click callback.
 */
class FilterAdapter(private val tripleList: List<Triple<String, String, String>>) : RecyclerView.Adapter<FilterAdapter.FilterViewHolder>() {

    private var listener: OnItemClickListener? = null

    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return tripleList.size
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val item = tripleList[position]

        // A "mix" entry shows the icon; any other value is drawn as a color swatch
        if (item.third.equals("mix", true)) {
            holder.iconView.visibility = View.VISIBLE
            // INVISIBLE keeps the swatch's space in the layout, so the label stays in the same
            // place for both kinds of row.
            holder.backgroundView.visibility = View.INVISIBLE
        } else {
            holder.iconView.visibility = View.INVISIBLE
            holder.backgroundView.visibility = View.VISIBLE
            // ColorUtils.getColor turns the third value into the color int that fills the swatch.
            holder.backgroundView.setBackgroundColor(ColorUtils.getColor(item.third))
        }


        holder.textView.text = item.second
        holder.itemView.setOnClickListener {
            // position is captured when the row is bound, so it is the index the row had at its
            // last bind.
            listener?.onItemClick(position, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_filter_drop_down, parent, false)
        return FilterViewHolder(view)
    }

    class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView = itemView.findViewById<AppCompatTextView>(R.id.tvDisplay)
        val iconView = itemView.findViewById<AppCompatImageView>(R.id.ivIcon)
        val backgroundView = itemView.findViewById<AppCompatImageView>(R.id.ivBackground)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: Triple<String, String, String>)
    }
}
