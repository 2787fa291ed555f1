package com.ixtetro.usersurvey.ui.viewholder

import android.view.View
import android.widget.CompoundButton
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.SectionToggled
import com.ixtetro.survey.model.ChoiceViewItem

/**
 * A choice row: the option's title on a checkable button. A tap hands on the option's title, its
 * new checked state and its position; the fragment that owns the options decides what stays checked.
 */
open class ChoiceViewHolder(itemView: View) : ActionViewHolder<ChoiceViewItem>(itemView) {

    override fun bind(data: ChoiceViewItem) {
        val choice = itemView.findViewById<CompoundButton>(R.id.choice)
        choice.text = data.title
        choice.isChecked = data.isChecked
        choice.setOnClickListener {
            dispatchAction(SectionToggled(data.title, choice.isChecked, adapterPosition))
        }
    }
}
