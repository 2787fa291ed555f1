/*
 * Draws one step of a horizontal progress indicator: a title, a dot sized and drawn by whether the
 * step is active, and a connecting line on each side whose visibility and color come from the
 * item. A tap on the dot or the title sends a TypeCode for the step, but only when that step is
 * active.
 */
package com.ixtetro.ui.onboarding.holder

import android.view.View
import androidx.core.content.ContextCompat.getColor
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.TypeCode
import com.ixtetro.binding.LayoutBaseBinding
import com.ixtetro.ui.onboarding.model.OnBoardingDataItem

class ProgressItemViewHolder(private val binding: LayoutBaseBinding) :
    ActionViewHolder<OnBoardingDataItem>(binding.root) {

    override fun bind(data: OnBoardingDataItem) {
        binding.selectedItemTitle.text = data.title

        // A null flag skips this block, so the line keeps whatever visibility and color the
        // recycled view last had. False uses INVISIBLE, which still reserves the line's space.
        data.showLeftLine?.let {
            if (it) {
                AppUtils.show(binding.leftProgressLine)
                // leftLineColor is a color resource id, resolved against the view's context.
                data.leftLineColor?.let { leftLineColor ->
                    binding.leftProgressLine.setBackgroundColor(getColor(binding.root.context, leftLineColor))
                }
            } else {
                binding.leftProgressLine.visibility = View.INVISIBLE
            }
        }

        data.showRightLine?.let {
            if (it) {
                AppUtils.show(binding.rightProgressLine)
                data.rightLineColor?.let { rightLineColor ->
                    binding.rightProgressLine.setBackgroundColor(getColor(binding.root.context, rightLineColor))
                }
            } else {
                binding.rightProgressLine.visibility = View.INVISIBLE
            }
        }

        if (data.isActive) {
            // Layout params take raw pixel values, not dp.
            binding.progressView.layoutParams.width = 45
            binding.progressView.layoutParams.height = 45
            binding.progressView.background = binding.root.context.getDrawable(R.drawable.ic_selected_step)
        } else {
            binding.progressView.layoutParams.width = 18
            binding.progressView.layoutParams.height = 18
            binding.progressView.background = binding.root.context.getDrawable(R.drawable.ic_unselected_step)
        }

        binding.executePendingBindings()

        // Taps on inactive steps are ignored.
        binding.progressView.setOnClickListener {
            if (data.isActive) {
                actionListener?.handle(TypeCode(data.type, data.code))
            }
        }

        binding.selectedItemTitle.setOnClickListener {
            if (data.isActive) {
                actionListener?.handle(TypeCode(data.type, data.code))
            }
        }
    }
}
