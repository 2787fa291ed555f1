/*
 * Shows a MultiSelectFilterWidgetV2Item's filter items as toggleable rows. widgetItem.filterItems
 * is read and mutated in place, so it is the selection state shared by binding, the click listener
 * and whoever holds widgetItem. Binding paints each row from isSelected, and a click flips that
 * flag, reports the item and redraws all rows.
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
import com.ixtetro.binding.ItemChooseExamBinding
import com.ixtetro.hide
import com.ixtetro.show
import com.ixtetro.widgets.MultiSelectFilterWidgetV2Item

class ChooseExamFilterAdapter(
    val context: Context,
    val widgetItem: MultiSelectFilterWidgetV2Item,
    val onItemSelectedListener: (NotesFilterItem) -> Unit
) : RecyclerView.Adapter<ChooseExamFilterAdapter.ChooseExamViewHolder>() {

    /**
     * A null filterItems list gives an empty list rather than an error.
     */
    override fun getItemCount() = widgetItem.filterItems?.size ?: 0

    override fun onBindViewHolder(holder: ChooseExamViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseExamViewHolder {
        val itemBinding =
            ItemChooseExamBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return ChooseExamViewHolder(itemBinding)
    }

    inner class ChooseExamViewHolder(private val binding: ItemChooseExamBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // A holder detached from the adapter has no position to look up, so binding is
            // skipped.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            widgetItem.filterItems?.get(bindingAdapterPosition)?.let {
                binding.tvLabel.text = it.text

                if (it.isSelected) {
                    binding.tvLabel.setTextColor(ColorCompat.getColor(context, R.color.color_eb532c))
                    binding.ivCheck.setColorFilter(
                        ColorCompat.getColor(
                            context,
                            R.color.color_eb532c
                        )
                    )
                } else {
                    binding.tvLabel.setTextColor(ColorCompat.getColor(context, R.color.black))
                    binding.ivCheck.setColorFilter(
                        ColorCompat.getColor(
                            context,
                            R.color.gray_e9e9e9
                        )
                    )
                }

                // The check icon appears only in multi-select mode; single-select rows show their
                // state by colour alone.
                if (widgetItem.isMultiSelectFilter) {
                    binding.ivCheck.show()
                } else {
                    binding.ivCheck.hide()
                }

                // Each bind creates a listener holding the item shown now, so a recycled row acts
                // on its current item.
                binding.root.setOnClickListener(
                    FilterItemClickListener(it, this@ChooseExamViewHolder)
                )
            }
        }

        inner class FilterItemClickListener(
            private val item: NotesFilterItem,
            private val viewHolder: ChooseExamViewHolder
        ) : View.OnClickListener {
            override fun onClick(view: View) {
                if (viewHolder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
                // Others are cleared before the clicked item toggles: with A selected, clicking B
                // leaves only B selected, and clicking B again leaves none.
                if (!widgetItem.isMultiSelectFilter) {
                    widgetItem.filterItems?.forEach { filterItem ->
                        if (filterItem.id != item.id) {
                            filterItem.isSelected = false
                        }
                    }
                }
                item.isSelected = !item.isSelected
                onItemSelectedListener(item)
                // Clearing other items changes rows besides the clicked one, so every row is
                // redrawn.
                notifyDataSetChanged()
            }
        }
    }
}
