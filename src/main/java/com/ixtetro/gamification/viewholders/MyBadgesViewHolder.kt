/*
 * Shows one badge in a list cell whose width the caller sets, through data binding. A tap on the
 * badge layout sends `DismissEvent` to the injected handler and logs no analytics.
 */
package com.ixtetro.gamification.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.DismissEvent
import com.ixtetro.binding.MyBadgesItemBinding
import com.ixtetro.gamification.userProfileData.model.MyBadgesItemDataModel

class MyBadgesViewHolder(
    private var binding: MyBadgesItemBinding,
    width: Int,
    val actionsPerformer: ActionHandler<BaseAction>
) : RecyclerView.ViewHolder(binding.root) {

    init {
        itemView.layoutParams.width = width
    }

    fun bind(data: MyBadgesItemDataModel) {
        binding.badgeItem = data
        binding.executePendingBindings()
        // `DismissEvent` carries no item data, so the handler cannot tell which badge was tapped.
        binding.badgeLayout.setOnClickListener { actionsPerformer.handle(DismissEvent) }
    }

}
