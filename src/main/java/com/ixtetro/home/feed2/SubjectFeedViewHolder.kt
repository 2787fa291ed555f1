/*
 * Binds a subject chip and reports a tap as a selection of its id and subject. isActive picks the
 * selected or the unselected background and label color. Values other than 0 and 1 change neither,
 * so a recycled holder keeps the previous look.
 */
package com.ixtetro.home.feed2

import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.SubjectSelected
import com.ixtetro.binding.SubjectFeedBinding
import com.ixtetro.home.model.SubjectFeedViewItem

class SubjectFeedViewHolder(private val binding: SubjectFeedBinding) :
        ActionViewHolder<SubjectFeedViewItem>(binding.root) {

    override fun bind(data: SubjectFeedViewItem) {
        binding.item = data

        when (data.isActive) {
            0 -> {
                binding.contentLayout.setBackgroundResource(R.drawable.ic_unselected_subject_background)
                binding.labelText.setTextColor(binding.root.context.resources.getColor(R.color.unselected_subject_name_color))
            }

            1 -> {
                binding.contentLayout.setBackgroundResource(R.drawable.ic_selected_subject_background)
                binding.labelText.setTextColor(binding.root.context.resources.getColor(R.color.selected_subject_name_color))
            }
        }

        // The lambda captures this bind's data, so a rebind replaces the listener with one for the
        // new subject.
        binding.rootLayout.setOnClickListener {
            actionListener?.handle(SubjectSelected(data.id, data.subject))
        }

        binding.executePendingBindings()
    }
}
