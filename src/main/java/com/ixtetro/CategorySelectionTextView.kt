/*
 * Builds a filter chip from a label on a tinted background plus a small selection badge,
 * configured from XML attributes or from a filter widget item. The init block reads the
 * background, the text, then the multi-select flag, the selected flag and the count, passing those
 * three to updateSelectionCount. setUpView picks the label with setText(widgetItem) and sizes the
 * badge from the number of selected filterItems.
 */
package com.ixtetro

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtetro.base.util.ColorCompat
import com.ixtetro.binding.ViewCategorySelectionTextBinding
import com.ixtetro.widgets.MultiSelectFilterWidgetV2Item

class CategorySelectionTextView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null
) : ConstraintLayout(context, set) {

    private val binding = ViewCategorySelectionTextBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(set, R.styleable.CategorySelectionTextView)

        // Without the attribute the chip is tinted light gray.
        val backgroundResId = typedArray.getResourceId(0, R.color.colorLightGray)
        setBackgroundTint(backgroundResId)

        val text = typedArray.getText(4)
        if (text != null) setText(text as String)

        val multiSelect = typedArray.getBoolean(1, false)
        val isSelected = typedArray.getBoolean(2, false)
        val count = typedArray.getInt(3, 0)
        updateSelectionCount(multiSelect, isSelected, count)

        // The attributes are read before recycling, because a recycled TypedArray must not be used
        // again.
        typedArray.recycle()
    }

    /**
     * Multi-select shows a 10dp badge with the count; single-select shows an empty 8dp dot. Both
     * are visible only when selected. For example, (true, true, 3) shows a badge reading "3",
     * while (false, true, 3) shows a blank dot.
     */
    fun updateSelectionCount(multiSelect: Boolean, isSelected: Boolean, count: Int) {
        if (multiSelect) {
            // Reassigning the same params object makes the view apply the new size.
            binding.tvSelectionCount.layoutParams = binding.tvSelectionCount.layoutParams.apply {
                width = AppUtils.dpToPx(10)
                height = AppUtils.dpToPx(10)
            }
            if (isSelected) {
                AppUtils.showView(binding.tvSelectionCount)
                binding.tvSelectionCount.text = count.toString()
            } else {
                AppUtils.hideView(binding.tvSelectionCount)
            }
        } else {
            binding.tvSelectionCount.layoutParams = binding.tvSelectionCount.layoutParams.apply {
                width = AppUtils.dpToPx(8)
                height = AppUtils.dpToPx(8)
            }
            binding.tvSelectionCount.text = ""
            if (isSelected) {
                AppUtils.showView(binding.tvSelectionCount)
            } else {
                AppUtils.hideView(binding.tvSelectionCount)
            }
        }
    }

    fun setBackgroundTint(colorRes : Int) {
        // The color resource is resolved to a color value before the root background drawable is
        // tinted.
        binding.root.background.setTint(ColorCompat.resolveColor(context, colorRes))
    }

    fun setText(text: String) {
        binding.tvLabel.text = text
    }

    fun setUpView(widgetItem: MultiSelectFilterWidgetV2Item) {
        this.setText(widgetItem)
        val isMultiSelect = widgetItem.isMultiSelectFilter
        val isSelected = widgetItem.isItemSelected
        // Null filterItems count as zero selected; two selected out of five gives 2.
        val selectionCount = widgetItem.filterItems?.count { it.isSelected } ?: 0
        this.updateSelectionCount(isMultiSelect, isSelected, selectionCount)
    }

    fun setText(widgetItem: MultiSelectFilterWidgetV2Item) {
        if (widgetItem.isMultiSelectFilter) {
            binding.tvLabel.text = widgetItem.title ?: ""
        } else {
            // if it's single select, show the selected item's text
            if (widgetItem.isItemSelected) {
                // If no item is marked selected, or filterItems is null, the label is blank.
                binding.tvLabel.text = widgetItem.filterItems?.firstOrNull { it.isSelected }?.text ?: ""
            } else {
                binding.tvLabel.text = widgetItem.title ?: ""
            }
        }
    }
}
