/*
 * Creates the row view holder for a bounty list from its integer view type, inflating a
 * data-binding layout for each of the seven supported types. Types 1 to 4 and 7 use holders from
 * this package, while types 5 and 6 use holders from the answer view-holder package.
 */
package com.ixtetro.bounty.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.bounty.answer.viewholder.BountyViewHolder

class BountyViewHolderFactory(private val recyclerViewPool: RecyclerView.RecycledViewPool) {

    fun createViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder<*> {
        return when (viewType) {
            // attachToRoot is false in every branch because RecyclerView attaches item views
            // itself, and parent is still passed so the layout params are resolved.
            1 -> BountyAllViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bounty_all,
                    parent,
                    false
                )
            )
            2 -> MyQuestionViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bounty_my_question,
                    parent,
                    false
                )
            )
            3 -> BountyAnswerViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bounty_my_solution,
                    parent,
                    false
                )
            )
            4 -> FeedbackViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bounty_feedback,
                    parent,
                    false
                )
            )
            5 -> BountyViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bounty_qna_question,
                    parent,
                    false
                )
            )
            // The name is fully qualified because type 3 uses a different class with the same
            // simple name from this package.
            6 -> com.ixtetro.bounty.answer.viewholder.BountyAnswerViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bounty_qna_solution,
                    parent,
                    false
                )
            )
            7 -> BountyDataViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_no_data,
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException()
        }
    }
}
