/*
 * Shows a group's members in a RecyclerView. submitMembers replaces the list and redraws every
 * row. Each bind loads the member's image and name, shows the admin badge for a member whose
 * isAdmin is 1, and shows the Remove button only when this adapter was created for an admin and
 * the member is not one. A Remove tap passes the member's studentId to the action handler as a
 * TextValue.
 */
package com.ixtetro.chat.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.TextValue
import com.ixtetro.loadImage
import com.ixtetro.studygroup.model.GroupMember

/**
 * The members on a group's info page. The admin sees a Remove button on every other member, which
 * hands the handler a TextValue with that member's student id.
 */
class StudyGroupMembersAdapter(
    private val actionHandler: ActionHandler<BaseAction>,
    private val isAdmin: Boolean
) : RecyclerView.Adapter<StudyGroupMembersAdapter.MemberViewHolder>() {

    private val members = mutableListOf<GroupMember>()

    /**
     * The whole list is swapped and every row redrawn, with no diffing of old and new rows.
     */
    fun submitMembers(list: List<GroupMember>) {
        members.clear()
        members.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = members.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder =
        MemberViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_study_group_member, parent, false))

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) = holder.bind(members[position])

    inner class MemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(member: GroupMember) {
            itemView.findViewById<ImageView>(R.id.ivStudyGroupMemberImage).loadImage(member.image)
            itemView.findViewById<TextView>(R.id.tvStudyGroupMemberName).text = member.name
            // Any isAdmin value other than 1 hides the badge.
            itemView.findViewById<View>(R.id.tvStudyGroupMemberAdmin).visibility =
                if (member.isAdmin == 1) View.VISIBLE else View.GONE
            itemView.findViewById<View>(R.id.btStudyGroupMemberRemove).apply {
                // Both conditions must hold, so a member marked 1 never shows Remove, whoever is
                // viewing.
                visibility = if (isAdmin && member.isAdmin != 1) View.VISIBLE else View.GONE
                // The listener is set even when the button is gone, but a gone view gets no taps.
                // Each bind resets both visibility and listener, so a recycled row carries nothing
                // over from its previous member.
                setOnClickListener { actionHandler.handle(TextValue(member.studentId)) }
            }
        }
    }
}
