/*
 * Shows groups in a RecyclerView, with each row showing the group's name and image, and a tap on a
 * row opening that group's chat. setGroupList replaces the whole backing list and redraws every
 * row. onCreateViewHolder inflates a row, and onBindViewHolder passes the item at that position to
 * GroupViewHolder.bind.
 */
package com.ixtetro.ui.groupChat

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixtetro.R
import com.ixtetro.data.remote.models.GroupListData

class GroupListAdapter(private val context: Context) : RecyclerView.Adapter<GroupListAdapter.GroupViewHolder>() {
    private var groupList: ArrayList<GroupListData> = ArrayList()

    /**
     * Returns the backing list itself rather than a copy, so edits made through it change what the
     * adapter counts and binds.
     */
    fun getGroupList(): ArrayList<GroupListData> = groupList

    override fun getItemCount(): Int {
        return groupList.size
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) = holder.bind(groupList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_group, parent, false)
        return GroupViewHolder(view)
    }

    fun setGroupList(groupList: ArrayList<GroupListData>) {
        // Keeps the caller's list by reference and computes no diff, so every visible row is
        // rebound.
        this.groupList = groupList
        notifyDataSetChanged()
    }

    inner class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(groupListData: GroupListData) {

            val groupName = groupListData.groupName
            itemView.findViewById<TextView>(R.id.group_name).text = groupName
            // Inside this let, context names the row's view, not the adapter's Context, so Glide
            // is tied to the view's own context.
            val imageRequestListener = itemView.let { context ->
                Glide.with(context.context)
                    .load(groupListData.imageUrl)
                    .apply(
                        RequestOptions().placeholder(R.drawable.invite_logo).error(R.drawable
                            .invite_logo)
                    )
            }
            // The same drawable is shown while the image loads and again if the load fails.
            imageRequestListener.into(itemView.findViewById<ImageView>(R.id.group_type))
            // A row opens its group's chat.
            itemView.setOnClickListener {
                // Uses the adapter's Context rather than the row's, and sends the group's id under
                // the CHAT_ID key.
                context.startActivity(Intent(context, GroupChatActivity::class.java).putExtra(GroupChatActivity.CHAT_ID, groupListData.id))
            }

        }

    }
}
