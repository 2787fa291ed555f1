/*
 * Binds a MultiSelectFilterWidgetV2Item's filter items to selectable rows. The items' isSelected
 * flags, mutated in place, are the only selection state, and every row is repainted from them
 * after each click. The click listener enforces single selection when the widget is not
 * multi-select, then notifies onItemSelectedListener.
 */
package com.ixtetro.liveclass.ui.di

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ApiTransformers.ColorCompat
import com.ixtetro.course.widgets.NotesFilterItem
import com.ixtetro.binding.ItemFilterSelectionBinding
import com.ixtetro.hide
import com.ixtetro.show
import com.ixtetro.widgets.MultiSelectFilterWidgetV2Item

class FilterSelectionAdapter(
    val context: Context,
    val widgetItem: MultiSelectFilterWidgetV2Item,
    val onItemSelectedListener: (NotesFilterItem) -> Unit
) : RecyclerView.Adapter<FilterSelectionAdapter.FilterSelectionViewHolder>() {

    /**
     * Zero rows when filterItems is null.
     */
    override fun getItemCount() = widgetItem.filterItems?.size ?: 0

    override fun onBindViewHolder(holder: FilterSelectionViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterSelectionViewHolder {
        val itemBinding = ItemFilterSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterSelectionViewHolder(itemBinding)
    }

    inner class FilterSelectionViewHolder(private val binding: ItemFilterSelectionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // Holders without an adapter position are left unbound.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            widgetItem.filterItems?.get(bindingAdapterPosition)?.let {
                binding.labelText.text = it.text

                // Selected rows use the accent colour for text and icon; unselected rows use black
                // text with a light gray icon.
                if (it.isSelected) {
                    binding.labelText.setTextColor(ColorCompat.getColor(context, R.color.color_eb532c))
                    binding.checkIcon.setColorFilter(ColorCompat.getColor(context, R.color.color_eb532c))
                } else {
                    binding.labelText.setTextColor(ColorCompat.getColor(context, R.color.black))
                    binding.checkIcon.setColorFilter(ColorCompat.getColor(context, R.color.gray_e9e9e9))
                }

                if (widgetItem.isMultiSelectFilter) {
                    binding.checkIcon.show()
                } else {
                    binding.checkIcon.hide()
                }

                // The listener is rebuilt per bind, so clicks refer to the item bound most
                // recently, not one from before recycling.
                binding.root.setOnClickListener(
                    FilterItemClickListener(it, this@FilterSelectionViewHolder)
                )
            }
        }

        inner class FilterItemClickListener(
            private val item: NotesFilterItem,
            private val viewHolder: FilterSelectionViewHolder
        ) : View.OnClickListener {
            override fun onClick(view: View) {
                // Clicks on a holder already removed from the adapter are ignored.
                if (viewHolder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
                if (!widgetItem.isMultiSelectFilter) {
                    // The id check spares the clicked item so its own flag toggles below instead
                    // of being forced off first.
                    widgetItem.filterItems?.forEach { filterItem ->
                        if (filterItem.id != item.id) {
                            filterItem.isSelected = false
                        }
                    }
                }
                item.isSelected = !item.isSelected
                onItemSelectedListener(item)
                // Whole-list refresh, since single-select clearing can touch any row.
                notifyDataSetChanged()
            }
        }
    }

}
