/*
 * Shows GamesData.Data items in a RecyclerView, and diffs each submitted list by id and then by
 * equality so that only changed rows are rebound. onCreateViewHolder inflates a row binding and
 * gives every holder the same GamesEventManager. onBindViewHolder looks up the item at the
 * position and passes it to bind. Tapping a row first records a click with the item's title, then
 * starts GamePlayerActivity with that item.
 */
package com.ixtetro.ui.games

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.binding.LayoutListItemGamesBinding

class GamesAdapter constructor(private val gamesEventManager: GamesEventManager) :
    ListAdapter<GamesData.Data, GamesAdapter.GameViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<GamesData.Data> =
            object : DiffUtil.ItemCallback<GamesData.Data>() {
                override fun areItemsTheSame(
                    oldItem: GamesData.Data,
                    newItem: GamesData.Data
                ): Boolean {
                    // The ID property identifies when items are the same.
                    return oldItem.id == newItem.id
                }

                // Contents are compared by equality, so a resubmitted item with the same id but a
                // changed title or other field is rebound.
                override fun areContentsTheSame(
                    oldItem: GamesData.Data,
                    newItem: GamesData.Data
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // The parent is passed so the row root gets layout params from the RecyclerView, and false
        // leaves attaching the row to the RecyclerView itself.
        val binding = LayoutListItemGamesBinding.inflate(layoutInflater, parent, false)

        return GameViewHolder(binding, gamesEventManager)
    }

    inner class GameViewHolder(
        private val binding: LayoutListItemGamesBinding,
        private val gamesEventManager: GamesEventManager
    ) : RecyclerView.ViewHolder(binding.root) {


        fun bind(item: GamesData.Data) {
            binding.bind(item)
            // The listener is set again on every bind, so a recycled row opens the item it shows
            // now and not the one it captured when first bound.
            binding.root.setOnClickListener {
                gamesEventManager.trackGameClick(item.title)
                it.context.startActivity(GamePlayerActivity.newIntent(it.context, item))
            }
        }
    }
}
