/*
 * Shows a badge-list header by handing its BadgeHeaderViewType to the data-binding layout.
 */
package com.ixtetro.gamification.badgesscreen.ui.adapter

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.BadgeHeaderBinding
import com.ixtetro.gamification.badgesscreen.model.BadgeHeaderViewType

class BadgeHeaderViewHolder(
    private val binding: BadgeHeaderBinding
) : ActionViewHolder<BadgeHeaderViewType>(binding.root) {

    override fun bind(data: BadgeHeaderViewType) {
        binding.data = data
        // Applies the binding at once, so a recycled row never shows the previous header.
        binding.executePendingBindings()
    }
}
