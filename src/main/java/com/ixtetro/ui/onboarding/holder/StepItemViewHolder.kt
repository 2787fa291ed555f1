/*
 * Binds one option row inside an onboarding step: a title, an optional subtitle, an optional down
 * arrow to the right of the title, and white or dark colors chosen by isActive. Taps go straight
 * to the StepItemClickListener passed in by the owning step, not to the generic action listener.
 */
package com.ixtetro.ui.onboarding.holder

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat.getColor
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.ConstraintTextsBinding
import com.ixtetro.ui.onboarding.model.OnBoardingStepItem

class StepItemViewHolder(
    private val binding: ConstraintTextsBinding,
    val stepItemClick: StepViewHolder.StepItemClickListener
) : ActionViewHolder<OnBoardingStepItem>(binding.root) {

    /**
     * Tints every drawable attached to the view with the given color resource. SRC_IN keeps each
     * drawable's shape and alpha but replaces its colors, and empty slots are skipped.
     */
    private fun tintCompoundDrawables(view: TextView, @ColorRes colorRes: Int) {
        view.compoundDrawables.filterNotNull().forEach {
            it.colorFilter =
                PorterDuffColorFilter(
                    getColor(binding.root.context, colorRes),
                    PorterDuff.Mode.SRC_IN
                )
        }
    }

    override fun bind(data: OnBoardingStepItem) {
        binding.title.text = data.title
        // A null or empty subtitle hides the view instead of leaving a blank line.
        if (data.subTitle.isNullOrEmpty().not()) {
            AppUtils.show(binding.subTitle)
            binding.subTitle.text = data.subTitle
        } else {
            AppUtils.hide(binding.subTitle)
        }

        // The drawables are replaced before the tint below runs, so the arrow set here is the one
        // that gets tinted.
        if (data.rightArrow) {
            binding.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0)
        } else binding.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        if (data.isActive) {
            binding.title.setTextColor(
                getColor(
                    binding.root.context,
                    R.color.white
                )
            )
            binding.subTitle.setTextColor(
                getColor(
                    binding.root.context,
                    R.color.white
                )
            )
            binding.listItemCardView.setBackgroundResource(R.drawable.onboarding_step_item_selected)
            // The arrow follows the text color: white here, black for inactive rows.
            tintCompoundDrawables(binding.title, R.color.white)
        } else {
            binding.title.setTextColor(
                getColor(
                    binding.root.context,
                    R.color.color_incomplete
                )
            )
            binding.subTitle.setTextColor(
                getColor(
                    binding.root.context,
                    R.color.onboarding_subtitle_inactive
                )
            )
            binding.listItemCardView.background = null
            binding.listItemCardView.setBackgroundResource(R.drawable.onboarding_step_item_unselected)
            tintCompoundDrawables(binding.title, R.color.black)
        }
        binding.root.setOnClickListener {
            // -1 is RecyclerView's no-position value, seen while the row is being removed or is
            // not yet laid out. Such taps are dropped.
            if (adapterPosition != -1) {
                stepItemClick.onStepItemClick(adapterPosition, data)
            }
        }
        binding.executePendingBindings()
    }
}
