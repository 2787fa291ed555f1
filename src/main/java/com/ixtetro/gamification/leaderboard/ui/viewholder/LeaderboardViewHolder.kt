/*
 * Renders one GameLeader through data binding. When the card is tapped, it sends a UserNameSet
 * action carrying that leader's userName to the holder's actionListener, if one is set.
 */
package com.ixtetro.gamification.leaderboard.ui.viewholder

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.UserNameSet
import com.ixtetro.binding.GameLeaderBinding
import com.ixtetro.gamification.leaderboard.model.GameLeader

class LeaderboardViewHolder(private val binding: GameLeaderBinding) :
    ActionViewHolder<GameLeader>(binding.root) {

    override fun bind(data: GameLeader) {
        binding.setGameLeader(data)
        // Applies the bindings right away so a recycled row shows the new leader before it is
        // drawn.
        binding.executePendingBindings()
        binding.cardView.setOnClickListener {
            actionListener?.handle(
                UserNameSet(
                    data.userName
                )
            )
        }
    }
}
