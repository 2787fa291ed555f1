/*
 * Lists the rows of the onboarding steps screen, choosing between a header holder and a step
 * holder from each step's viewType. setSteps swaps in the whole list and redraws it. Only
 * OnboardingStepsStateMapper.VIEW_TYPE_HEADER gets the header layout; every other type gets the
 * step layout. Both holders bind the same OnBoardingStep type, and no action handler is passed to
 * them here.
 */
package com.ixtetro.ui.onboarding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.ProfileBinding
import com.ixtetro.binding.RecyclerTextsBinding
import com.ixtetro.ui.onboarding.holder.StepViewHolder
import com.ixtetro.ui.onboarding.holder.UserInfoViewHolder
import com.ixtetro.ui.onboarding.model.OnBoardingStep
import com.ixtetro.ui.onboarding.state.OnboardingStepsStateMapper

/** The rows of the onboarding steps screen: the greeting header and one row per step. */
class OnBoardingStepsAdapter : RecyclerView.Adapter<ActionViewHolder<OnBoardingStep>>() {

    private var steps: List<OnBoardingStep> = emptyList()

    fun setSteps(list: List<OnBoardingStep>) {
        steps = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = steps.size

    override fun getItemViewType(position: Int): Int = steps[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder<OnBoardingStep> {
        val inflater = LayoutInflater.from(parent.context)
        // The mapper gives VIEW_TYPE_HEADER to steps that have no items, so those rows use the
        // profile-bound header; any other value is drawn as a step.
        return if (viewType == OnboardingStepsStateMapper.VIEW_TYPE_HEADER)
            UserInfoViewHolder(DataBindingUtil.inflate<ProfileBinding>(inflater, R.layout.item_onboarding_header, parent, false))
        else
            StepViewHolder(DataBindingUtil.inflate<RecyclerTextsBinding>(inflater, R.layout.item_onboarding_step, parent, false))
    }

    override fun onBindViewHolder(holder: ActionViewHolder<OnBoardingStep>, position: Int) {
        holder.bind(steps[position])
    }
}
