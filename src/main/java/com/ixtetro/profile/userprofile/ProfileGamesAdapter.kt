/*
 * Shows the submitted games followed by one trailing "view all" cell, with list diffing by id and
 * full equality. getItemCount adds one to the list size, getItemViewType gives every position at
 * or past gamesCount the view-all type, and onCreateViewHolder builds the matching holder from the
 * same ProfileGamesItemBinding layout. onBindViewHolder then either binds a game's data or only
 * attaches the view-all click. Game cells publish games_click and open the player for that game,
 * while the trailing cell publishes games_view and opens the full games screen.
 */
package com.ixtetro.profile.userprofile

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.binding.ProfileGamesItemBinding
import com.ixtetro.ui.games.DnGamesActivity
import com.ixtetro.ui.games.GamePlayerActivity
import com.ixtetro.ui.games.GamesData

class ProfileGamesAdapter constructor(
    private val analyticsPublisher: AnalyticsPublisher,
) :
    ListAdapter<GamesData.Data, ProfileGamesAdapter.ItemViewHolder>(DIFF_CALLBACK) {


    /**
     * Common base type, so onCreateViewHolder and onBindViewHolder can handle both holder kinds
     * through one generic parameter.
     */
    open inner class ItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val rootView = itemView
    }

    inner class GameViewHolder(
        private val binder: ProfileGamesItemBinding
    ) : ItemViewHolder(binder.root) {

        /**
         * The click listener is replaced on every bind, so a recycled view always reports and
         * opens the item it currently shows.
         */
        fun bind(item: GamesData.Data) {
            binder.data = item
            binder.root.setOnClickListener {
                analyticsPublisher.publishEvent(
                    AnalyticsEvent(
                        "games_click", hashMapOf(
                            "game" to item.title,
                            "source" to "ProfileHeader"
                        )
                    )
                )
                it.context.startActivity(
                    GamePlayerActivity.newIntent(
                        it.context,
                        item
                    )
                )
            }
        }
    }

    inner class ViewAllViewHolder(
        private val binder: ProfileGamesItemBinding
    ) : ItemViewHolder(binder.root) {
        fun bind() {

            binder.root.setOnClickListener {
                analyticsPublisher.publishEvent(
                    AnalyticsEvent(
                        "games_view", hashMapOf(
                            "source" to "ProfileHeader"
                        )
                    )
                )
                it.context.startActivity(Intent(it.context, DnGamesActivity::class.java))
            }
        }
    }

    /**
     * These only need to differ from each other; getItemViewType and onCreateViewHolder must use
     * the same pair.
     */
    private val viewAllViewType = 1
    private val gameViewType = 2

    // One extra trailing item opens the full games list.
    override fun getItemCount(): Int {
        // Example: 4 games give 5 items, positions 0 to 3 are games and 4 is view-all; an empty
        // list still shows the single view-all cell.
        return super.getItemCount() + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Using >= rather than == sends any position past the games to view-all instead of to
            // getItem.
            position >= gamesCount -> viewAllViewType
            else -> gameViewType
        }
    }

    /**
     * Size of the submitted list alone, without the extra cell, which getItemCount would include.
     */
    val gamesCount: Int
        get() = super.getItemCount()

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int
    ) {
        // getItem is reached only for game holders, because the view-all position equals the list
        // size and would be out of range for getItem.
        if (holder is GameViewHolder) {
            val data = getItem(position)
            holder.bind(data)
        }

        if (holder is ViewAllViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val binding: ProfileGamesItemBinding =
            ProfileGamesItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        // Any view type other than viewAllViewType gets a GameViewHolder.
        return if (viewType == viewAllViewType) ViewAllViewHolder(binding)
        else GameViewHolder(binding)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GamesData.Data>() {
            override fun areItemsTheSame(
                oldItem: GamesData.Data,
                newItem: GamesData.Data
            ): Boolean {
                // Matching by id lets a reordered list move existing rows instead of recreating
                // them.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: GamesData.Data,
                newItem: GamesData.Data
            ): Boolean {
                // Contents are compared by equality, so an item whose title or other fields change
                // under the same id is rebound.
                return oldItem == newItem
            }
        }
    }
}
