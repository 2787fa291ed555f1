/*
 * Shows a single-select grid widget by inflating one card per item straight into a GridLayout
 * instead of using an adapter. Card clicks store selectedId and selectedWidgetName, and the submit
 * button sends them as a WidgetSubmitAction. Choosing a normal card outlines it and enables
 * submit. When the item has an other list, a trailing card is appended that instead clears all
 * outlines, disables submit and dispatches a GridListSection. After each submit the button stays
 * locked for two seconds by a runnable posted on submitHandler.
 */
package com.ixtetro.home.feed2

import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.GridListSection
import com.ixtetro.base.WidgetSubmitAction
import com.ixtetro.binding.GridFeedItemBinding3
import com.ixtetro.home.model.GridFeedViewItem
import com.ixtetro.home.model.GridListViewItem
import com.google.android.material.card.MaterialCardView

class GridSingleSelectViewHolder(private val binding: GridFeedItemBinding3)
    : ActionViewHolder<GridFeedViewItem>(binding.root) {

    override fun bind(data: GridFeedViewItem) {
        binding.item = data
        disableSubmit()
        // Cancelling the pending re-enable and clearing the stored choice makes a reused holder
        // start with nothing selected and a disabled button.
        submitHandler.removeCallbacks(enableSubmitRunnable)
        selectedId = ""
        selectedWidgetName = ""

        binding.submitSelectedItem.setOnClickListener {
            disableSubmit()
            // Re-enable the submit button after a short delay
            submitHandler.postDelayed(enableSubmitRunnable, 2000)
            // Sends the id and widget name stored by the most recent card click, with the endpoint
            // of the item now bound.
            dispatchAction(
                WidgetSubmitAction(
                    selectedId,
                    selectedWidgetName,
                    data.submitUrlEndpoint
                )
            )
        }

        // Copied into a mutable list so that appending the other card does not touch data.list.
        renderItems(data.list.toMutableList(), data)
    }

    private var selectedId: String = ""
    private var selectedWidgetName: String = ""
    private val submitHandler = android.os.Handler()
    /**
     * One shared instance, so removeCallbacks in bind can find and cancel it.
     */
    private val enableSubmitRunnable = Runnable { enableSubmit() }

    /**
     * Outlines only the card at selectedIndex and resets every other card to white; each inflated
     * layout's root must be a MaterialCardView, since the cast throws otherwise.
     */
    private fun highlightCard(cards: List<View>, selectedIndex: Int) {
        cards.forEachIndexed { index, view ->
            view as MaterialCardView
            if (index == selectedIndex) {
                view.setStrokeColor(binding.root.context.resources.getColor(R.color.redTomato))
            } else {
                view.setStrokeColor(binding.root.context.resources.getColor(R.color.white))
            }
        }
    }

    private fun disableSubmit() {
        binding.submitSelectedItem.setBackgroundResource(R.drawable.home_board_submit_disabled)
        binding.submitSelectedItem.isClickable = false
        binding.submitSelectedItem.isFocusable = false
        binding.submitSelectedItem.isEnabled = false
        binding.labelText.setTextColor(binding.root.context.resources.getColor(R.color.submit_disabled_text))
    }

    private fun enableSubmit() {
        binding.submitSelectedItem.setBackgroundResource(R.drawable.home_board_submit_enabled)
        binding.submitSelectedItem.isClickable = true
        binding.submitSelectedItem.isFocusable = true
        binding.submitSelectedItem.isEnabled = true
        binding.labelText.setTextColor(binding.root.context.resources.getColor(R.color.tomato))
    }

    private fun resetCardStrokes(cards: List<View>) {
        cards.forEach {
            it as MaterialCardView
            it.setStrokeColor(binding.root.context.resources.getColor(R.color.white))
        }
    }

    private fun renderItems(items: MutableList<GridListViewItem>, item: GridFeedViewItem) {
        if (item.otherList.isNotEmpty()) {
            // The appended entry is always last, which the index checks below rely on.
            items.add(
                GridListViewItem(
                    "", item.otherListImage,
                    binding.root.context.getString(R.string.item_grid_single_select_other_boards_title),
                    binding.root.context.getString(R.string.item_grid_single_select_other_boards_title),
                    false, false, false, R.layout.item_single_select_other
                )
            )
        }
        // Cards from an earlier bind are removed first, so a reused holder does not stack two
        // grids.
        binding.gridLayout.removeAllViews()
        // Every click listener captures this list; it is complete by the time any tap runs because
        // taps happen after this loop ends.
        val cards = mutableListOf<View>()
        items.forEachIndexed { index, obj ->
            val view =
                if (index == items.size - 1 && item.otherList.isNotEmpty()) {
                    LayoutInflater.from(binding.root.context).inflate(
                        R.layout.item_single_select_other, null
                    )
                } else {
                    // The item's viewType is used as the layout to inflate, and that layout must
                    // contain boardText and boardImage.
                    LayoutInflater.from(binding.root.context).inflate(obj.viewType, null)
                }
            view.findViewById<TextView>(R.id.boardText).text = obj.display
            Glide.with(binding.root.context).load(obj.image)
                .into(view.findViewById<ImageView>(R.id.boardImage))
            // Weight 1 on row and column with width 0 makes the columns share the grid width
            // evenly instead of sizing to their content.
            val rowParam = GridLayout.spec(GridLayout.UNDEFINED, 1f)
            val colParam = GridLayout.spec(GridLayout.UNDEFINED, 1f)
            val params = GridLayout.LayoutParams(rowParam, colParam)
            params.width = 0
            view.setOnClickListener {
                // Stored before the branch, so tapping the other card also replaces the earlier
                // selection.
                selectedId = obj.id
                selectedWidgetName = item.widgetName
                if (item.otherList.isNotEmpty()) {
                    if (index != items.size - 1) {
                        highlightCard(cards, index)
                        enableSubmit()
                    } else {
                        // The trailing "other" card opens the other list instead of being selected
                        resetCardStrokes(cards)
                        disableSubmit()
                        dispatchAction(
                            GridListSection(
                                item.title, item.otherList, item.widgetName,
                                item.submitUrlEndpoint
                            )
                        )
                    }
                } else {
                    highlightCard(cards, index)
                    enableSubmit()
                }
            }
            binding.gridLayout.addView(view, params)
            cards.add(view)
        }
    }
}
