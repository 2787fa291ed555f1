/*
 * Lists a doubt room's members as text rows: setMembers replaces the stored names, formatting a
 * host's name through the p2p_member_host string, and the list shows those names followed by a
 * fixed number of free-seat rows.
 */
package com.ixtetro.doubtpecharcha.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R

/**
 * The members in a doubt room, one name each (the host marked), then [emptySeats] free seats.
 */
class ChatMembersAdapter(private val context: Context, private val emptySeats: Int) :
    RecyclerView.Adapter<ChatMembersAdapter.MemberViewHolder>() {

    private val names = mutableListOf<String>()

    fun setMembers(members: List<com.ixtetro.data.remote.models.DoubtP2PMember>) {
        names.clear()
        members.forEach {
            val name = it.name.orEmpty()
            // Only an isHost of exactly 1 marks the host; a null name is formatted as an empty
            // string.
            names.add(if (it.isHost == 1) context.getString(R.string.p2p_member_host, name) else name)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MemberViewHolder(TextView(context))

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        holder.name.text = names.getOrNull(position) ?: context.getString(R.string.p2p_member_free_seat)
    }

    /**
     * With 3 members and emptySeats 2 there are 5 rows; rows 3 and 4 find no name and show the
     * free-seat text.
     */
    override fun getItemCount(): Int = names.size + emptySeats

    class MemberViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)
}
