/*
 * Shows a multi-select grid widget whose submit button is enabled only while at least one id is
 * selected. bind fills a nested HomeFeedAdapter2 with the item's tiles, adds an extra "other" tile
 * when the item has an other list, and hands this holder to that adapter as an action handler.
 * handle turns each ToggleItem into an ItemFlag for the outer listener and keeps selectedIds,
 * which decides the button state. A submit sends WidgetSubmitted and locks the button for two
 * seconds.
 */
package com.ixtetro.home.feed2

import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.base.ItemFlag
import com.ixtetro.base.ToggleItem
import com.ixtetro.base.WidgetSubmitted
import com.ixtetro.binding.GridFeedItemBinding
import com.ixtetro.home.feed.HomeFeedAdapter2
import com.ixtetro.home.model.GridFeedViewItem
import com.ixtetro.home.model.HomeFeedViewItem
import com.ixtetro.home.model.GridOtherListViewItem

class GridMultiSelectViewHolder(
    private val binding: GridFeedItemBinding
) : ActionViewHolder<GridFeedViewItem>(binding.root), ActionHandler<BaseAction> {

    override fun bind(data: GridFeedViewItem) {
        binding.item = data
        // Cleared on every bind so that ids chosen for the previously bound item cannot keep the
        // button enabled.
        selectedIds.clear()
        disableSubmitButton()
        val holderAdapter = HomeFeedAdapter2(this, actionListener)
        binding.multiSelectList.adapter = holderAdapter
        val items = mutableListOf<HomeFeedViewItem>()
        items.addAll(data.list)
        // The extra tile carries the other list, endpoint and widget name, and uses the same
        // localized title string for two of its text fields.
        if (data.otherList.isNotEmpty())
            items.add(
                GridOtherListViewItem(
                    data.title, "",
                    data.otherListImage, binding.root.context.getString(R.string.item_grid_multi_select_other_title),
                    binding.root.context.getString(R.string.item_grid_multi_select_other_title),
                    false, data.otherList, data.submitUrlEndpoint,
                    data.widgetName, data.otherListImage,
                    R.layout.item_grid_multi_select_other
                )
            )
        holderAdapter.setFeeds(items)
        binding.submitSelectedItem.setOnClickListener {
            disableSubmitButton()
            // Re-enable the submit button after a short delay
            android.os.Handler().postDelayed({
                if (selectedIds.isNotEmpty())
                    enableSubmitButton()
            }, 2000)
            actionListener?.handle(WidgetSubmitted(data.submitUrlEndpoint, data.widgetName))
        }
        binding.executePendingBindings()
    }

    /**
     * A set, so enabling the same id twice counts it once.
     */
    private val selectedIds = HashSet<String>()

    private fun disableSubmitButton() {
        binding.submitSelectedItem.setBackgroundResource(R.drawable.home_board_submit_disabled)
        binding.submitSelectedItem.isClickable = false
        binding.submitSelectedItem.isFocusable = false
        binding.submitSelectedItem.isEnabled = false
        // The title text is dimmed together with the button, and enableSubmitButton restores it.
        binding.titleText.setTextColor(binding.root.context.resources.getColor(R.color.submit_disabled_text))
    }

    private fun enableSubmitButton() {
        binding.submitSelectedItem.setBackgroundResource(R.drawable.home_board_submit_enabled)
        binding.submitSelectedItem.isClickable = true
        binding.submitSelectedItem.isFocusable = true
        binding.submitSelectedItem.isEnabled = true
        binding.titleText.setTextColor(binding.root.context.resources.getColor(R.color.tomato))
    }

    override fun handle(action: BaseAction) {
        when (action) {
            is ToggleItem -> {
                // Example: enable a, enable b, then disable a leaves {b}, size 1, so the button
                // stays enabled; disabling b empties the set and disables the button.
                actionListener?.handle(ItemFlag(action.id, action.enabled))
                if (action.enabled) {
                    selectedIds.add(action.id)
                } else {
                    selectedIds.remove(action.id)
                }
                if (selectedIds.size > 0)
                    enableSubmitButton()
                else
                    disableSubmitButton()
            }
            else -> {}
        }
    }
}
