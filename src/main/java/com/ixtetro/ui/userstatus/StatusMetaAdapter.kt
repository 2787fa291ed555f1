/*
 * Binds a list of status meta detail items into RecyclerView rows, each showing a circular profile
 * image and a user name from the item_status_bootomsheet layout. The adapter reads the list it was
 * given directly, so the row count and contents follow that list. onCreateViewHolder always builds
 * a StatusMetaViewHolder, and onBindViewHolder casts to it before binding.
 */
package com.ixtetro.ui.userstatus

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.data.remote.models.userstatus.StatusMetaDetailItem
import de.hdodenhof.circleimageview.CircleImageView

class StatusMetaAdapter(private val items: ArrayList<StatusMetaDetailItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StatusMetaViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_status_bootomsheet, parent, false)
        return StatusMetaViewHolder(view)
    }

    class StatusMetaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: StatusMetaDetailItem) {
            val profileImage = itemView.findViewById<CircleImageView>(R.id.profileImage)
            // A null profile image URL is passed on as an empty string, and grey_feed is given for
            // both color arguments.
            AppUtils.loadImage(profileImage, item.profileImage ?: "", R.color.grey_feed, R.color.grey_feed)
            val userName = itemView.findViewById<TextView>(R.id.tvUserName)
            userName.text = item.userName
        }

    }
}
