/*
 * Keeps one step's items in a mutable list and keeps the RecyclerView in line with it through
 * three kinds of change, each paired with its own notify call. updateItems replaces everything,
 * removeItemAt drops a single row and appendItems adds rows at the end, so only the touched rows
 * animate. Every row uses the same layout and holder, and each holder receives the step's click
 * listener when it is created.
 */
package com.ixtetro.ui.onboarding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.binding.ConstraintTextsBinding
import com.ixtetro.ui.onboarding.holder.StepItemViewHolder
import com.ixtetro.ui.onboarding.holder.StepViewHolder
import com.ixtetro.ui.onboarding.model.OnBoardingStepItem

/** The items of one onboarding step; taps go to the step's listener. */
class OnBoardingStepAdapter(private val stepItemClick: StepViewHolder.StepItemClickListener) :
    RecyclerView.Adapter<StepItemViewHolder>() {

    private val items = mutableListOf<OnBoardingStepItem>()

    fun updateItems(list: List<OnBoardingStepItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * position must lie in 0 until itemCount, or removeAt throws IndexOutOfBoundsException before
     * any notify is sent.
     */
    fun removeItemAt(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    fun appendItems(list: List<OnBoardingStepItem>) {
        // The size taken before adding is the first new position. With 3 items and 2 appended,
        // rows 3 and 4 are announced as inserted; an empty list announces a range of zero.
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepItemViewHolder =
        StepItemViewHolder(
            DataBindingUtil.inflate<ConstraintTextsBinding>(
                LayoutInflater.from(parent.context), R.layout.item_onboarding_step_item, parent, false
            ),
            stepItemClick
        )

    override fun onBindViewHolder(holder: StepItemViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
