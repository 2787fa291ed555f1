/*
 * Binds a list of GameLeader entries to RecyclerView rows. Each row is inflated from
 * item_gameleader through data binding and wrapped in a LeaderboardViewHolder, which renders it.
 * The row count and the contents come straight from the list passed to the constructor.
 */
package com.ixtetro.gamification.leaderboard.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.binding.GameLeaderBinding
import com.ixtetro.gamification.leaderboard.model.GameLeader
import com.ixtetro.gamification.leaderboard.ui.viewholder.LeaderboardViewHolder

class LeaderboardAdapter(private val leadersList: List<GameLeader>) :
    RecyclerView.Adapter<LeaderboardViewHolder>() {
    override fun onBindViewHolder(holder: LeaderboardViewHolder, position: Int) {
        val leader = leadersList[position]
        leader?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        return leadersList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderboardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemView = DataBindingUtil
                .inflate<ViewDataBinding>(layoutInflater, R.layout.item_gameleader, parent, false)
        // The cast succeeds only if the binding generated for item_gameleader is
        // GameLeaderBinding; otherwise it throws ClassCastException.
        return LeaderboardViewHolder(itemView as GameLeaderBinding)
    }

}
