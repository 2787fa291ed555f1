/*
 * Shows a fixed list of invite instruction steps in a RecyclerView. onCreateViewHolder inflates
 * one data-bound item layout per holder, and onBindViewHolder passes the entity at that position
 * to the holder, which writes it into the binding.
 */
package com.ixtetro.invitefriend.howitwork.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ixtetro.R
import com.ixtetro.binding.InviteInstructionBinding
import com.ixtetro.domain.invitefriend.howitwork.entity.InviteInstructionEntity
import com.ixtetro.invitefriend.howitwork.ui.viewholder.InviteInstructionViewHolder

class InviteInstructionsAdapter(private val workStepList: List<InviteInstructionEntity>) : RecyclerView.Adapter<InviteInstructionViewHolder>() {

    override fun onBindViewHolder(holder: InviteInstructionViewHolder, position: Int) {
        holder.bind(workStepList[position])
    }

    override fun getItemCount(): Int = workStepList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteInstructionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        val binding = DataBindingUtil.inflate<InviteInstructionBinding>(inflater, R.layout.item_inviteworkingstep, parent, false)
        return InviteInstructionViewHolder(binding)
    }

}
