package com.ixtetro.chat.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.GroupEvent
import com.ixtetro.loadImage
import com.ixtetro.studygroup.model.StudyGroup

/**
 * The rows of a study group list. A tap hands the handler a GroupEvent with the group, its row
 * (count), whether the student is blocked (start), still active in it (end) or has left it (step),
 * and whether the student is its admin (enabled). In the invite list (isInviteList) each row has
 * an Invite button instead, which shows Invited once the invitee is invited to that group.
 */
class StudyGroupAdapter(
    private val actionHandler: ActionHandler<BaseAction>,
    private val isInviteList: Boolean = false
) : RecyclerView.Adapter<StudyGroupAdapter.GroupViewHolder>() {

    private val groups = mutableListOf<StudyGroup>()

    fun submitGroups(list: List<StudyGroup>) {
        groups.clear()
        groups.addAll(list)
        notifyDataSetChanged()
    }

    fun updateGroup(group: StudyGroup, position: Int) {
        groups[position] = group
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder =
        GroupViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_study_group, parent, false))

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) = holder.bind(groups[position], position)

    inner class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(group: StudyGroup, position: Int) {
            itemView.findViewById<ImageView>(R.id.ivStudyGroupImage).loadImage(group.groupImage)
            itemView.findViewById<TextView>(R.id.tvStudyGroupName).text = group.groupName
            itemView.findViewById<TextView>(R.id.tvStudyGroupSubtitle).text = group.subtitle
            val event = GroupEvent(group.groupId, false, position, group.isBlocked, group.isActive,
                group.isLeft, group.isAdmin == 1)
            val invite = itemView.findViewById<Button>(R.id.btStudyGroupInvite)
            if (isInviteList) {
                val invited = group.invitationStatus == 1
                invite.visibility = View.VISIBLE
                invite.isEnabled = !invited
                invite.setText(if (invited) R.string.study_group_invited else R.string.study_group_invite)
                invite.setOnClickListener { actionHandler.handle(event) }
                itemView.setOnClickListener(null)
            } else {
                invite.visibility = View.GONE
                itemView.setOnClickListener { actionHandler.handle(event) }
            }
        }
    }
}
