/*
 * Renders one onboarding step: its title, an optional step progress label, and a nested list of
 * options fed through an adapter that is rebuilt on every bind. Option taps come from
 * StepItemViewHolder through the listener defined here. That listener toggles multi-select rows,
 * expands a collapsed entry, or posts ItemSelectedEvent or ToggleStepEvent on the app bus. Tapping
 * the title always posts ToggleStepEvent.
 */
package com.ixtetro.ui.onboarding.holder

import androidx.core.content.ContextCompat.getColor
import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.RecyclerTextsBinding
import com.ixtetro.ui.onboarding.adapter.OnBoardingStepAdapter
import com.ixtetro.ui.onboarding.event.ItemSelectedEvent
import com.ixtetro.ui.onboarding.event.ToggleStepEvent
import com.ixtetro.ui.onboarding.model.OnBoardingStep
import com.ixtetro.ui.onboarding.model.OnBoardingStepItem
import javax.inject.Inject

class StepViewHolder(private val binding: RecyclerTextsBinding) :
    ActionViewHolder<OnBoardingStep>(binding.root) {
    /**
     * A new adapter replaces this on every bind, and the click callback reaches it through this
     * field.
     */
    private var adapter: OnBoardingStepAdapter? = null

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    init {
        // Fills analyticsPublisher before any bind runs. The !! throws if the app component is not
        // yet set up.
        IxteTro.INSTANCE.getAppComponent()!!.inject(this)
    }

    override fun bind(data: OnBoardingStep) {
        binding.typeTitle.text = data.title

        // Steps with two or fewer total steps show no progress label.
        if (data.totalSteps > 2) {
            AppUtils.show(binding.stepProgress)
            // Color priority is submitted first, then active, then the grey default.
            if (data.isSubmitted) {
                binding.stepProgress.setTextColor(
                    getColor(
                        binding.root.context,
                        R.color.color_completed
                    )
                )
            } else if (data.isActive) {
                binding.stepProgress.setTextColor(
                    getColor(
                        binding.root.context,
                        R.color.color_incomplete
                    )
                )
            } else {
                binding.stepProgress.setTextColor(
                    getColor(
                        binding.root.context,
                        R.color.warm_grey
                    )
                )
            }
            // The shown total is one less than totalSteps: with currentStep 2 and totalSteps 5,
            // the format receives 2 and 4.
            binding.stepProgress.text = String.format(
                binding.root.context.resources.getString(R.string.step_progress),
                data.currentStep, data.totalSteps - 1
            )
        } else {
            AppUtils.hide(binding.stepProgress)
        }

        adapter = OnBoardingStepAdapter(object : StepItemClickListener {
            override fun onStepItemClick(position: Int, item: OnBoardingStepItem) {
                val collapsingIndex = data.collapsingDetails?.collapsingIndex
                val collapsingTitle = data.collapsingDetails?.collapsingItem?.title

                // A multi-select tap toggles the tapped row, unless that row is the collapsing
                // entry, which only expands. The when below still runs afterwards, so an expanded
                // multi-select step also posts ItemSelectedEvent.
                if (data.isMultiSelect == true && !(collapsingIndex == position && collapsingTitle == item.title)) {
                    // The item object itself is toggled. Only its row is then refreshed, so the
                    // shown list keeps its current contents.
                    item.isActive = item.isActive.not()
                    data.stepsItemList.toMutableList()[position] = item
                    adapter?.notifyItemChanged(position)
                }

                when {
                    // Tapping the collapsing item replaces it with the remaining options
                    collapsingIndex != null && collapsingIndex == position && collapsingTitle == item.title -> {
                        analyticsPublisher.track(
                            AnalyticsEvent(
                                "onboarding_other_option_click", hashMapOf(
                                    "type" to data.type,
                                    "title" to item.title
                                )
                            )
                        )
                        // Example: with collapsingIndex 3 and six items, the rows were items 0 to
                        // 2 plus the collapsing entry. That entry is removed and items 3 to 5 are
                        // appended.
                        adapter?.removeItemAt(position)
                        adapter?.appendItems(data.stepsItemList.subList(collapsingIndex, data.stepsItemList.size))
                    }
                    (data.isExpanded && (data.isMultiSelect == false || data.isMultiSelect == true)) ->
                        IxteTro.INSTANCE.bus()?.send(ItemSelectedEvent(adapterPosition, item, data.isMultiSelect))

                    !data.isExpanded -> IxteTro.INSTANCE.bus()?.send(ToggleStepEvent(adapterPosition))
                }
            }
        })

        binding.itemRecyclerView.adapter = adapter

        when (data.isExpanded) {
            false -> {
                // A collapsed step shows only its first active option. If no option is active,
                // updateItems is not called.
                val selectedOption = data.stepsItemList.firstOrNull {
                    it.isActive
                }

                if (selectedOption != null) {
                    adapter?.updateItems(mutableListOf(selectedOption))
                }
            }
            true -> {
                AppUtils.show(binding.itemRecyclerView)

                val collapsingIndex = data.collapsingDetails?.collapsingIndex

                // The list is cut at collapsingIndex, and the collapsing entry stands in for the
                // remaining items until it is tapped. An index of -1, or one past the end, shows
                // the full list.
                if (data.collapsingDetails != null &&
                    collapsingIndex != null &&
                    collapsingIndex != -1 &&
                    collapsingIndex < data.stepsItemList.size
                ) {
                    val subList = data.stepsItemList.subList(0, collapsingIndex)
                    val mutableList = subList + data.collapsingDetails.collapsingItem
                    adapter?.updateItems(mutableList)
                } else {
                    adapter?.updateItems(data.stepsItemList)
                }
            }
        }

        binding.typeTitle.setOnClickListener {
            IxteTro.INSTANCE.bus()?.send(ToggleStepEvent(adapterPosition))
        }
    }

    interface StepItemClickListener {
        fun onStepItemClick(position: Int, item: OnBoardingStepItem)
    }
}
