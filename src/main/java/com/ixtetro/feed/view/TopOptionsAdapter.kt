/*
 * updateList replaces the whole backing list and redraws every row. Each bind looks up the caption
 * and icon views by id, fills them from the item, and installs a tap listener. That listener
 * passes the item's deeplink to the app's deeplink action.
 */
package com.ixtetro.feed.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.data.remote.models.feed.TopOptionWidgetItem
import com.ixtetro.loadImage

/**
 * The options of TopOptionsActivity: each shows its icon and title and opens its deeplink on a tap.
 */
class TopOptionsAdapter : RecyclerView.Adapter<TopOptionsAdapter.TopOptionViewHolder>() {

    /**
     * The adapter owns this list; updateList copies the caller's items into it.
     */
    private val items = ArrayList<TopOptionWidgetItem>()

    fun updateList(list: List<TopOptionWidgetItem>) {
        items.clear()
        items.addAll(list)
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TopOptionViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_home_topoption, parent, false)
    )

    override fun onBindViewHolder(holder: TopOptionViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.findViewById<TextView>(R.id.topOptionCaption).text = item.title
        holder.itemView.findViewById<ImageView>(R.id.topOptionImage).loadImage(item.icon)
        // The listener is reset on every bind, so a recycled row opens the deeplink of the item
        // bound now, not the one it showed before.
        holder.itemView.setOnClickListener {
            IxteTro.getInstance().getDeeplinkAction().performAction(it.context, item.deeplink)
        }
    }

    /**
     * The holder keeps no view references; onBindViewHolder looks the views up each time.
     */
    class TopOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
