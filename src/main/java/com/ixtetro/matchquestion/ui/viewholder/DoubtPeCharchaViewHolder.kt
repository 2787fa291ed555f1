/*
 * Row whose connect button, once bound, sends a Reset action to the shared action handler; the
 * bound item itself is not read.
 */
package com.ixtetro.matchquestion.ui.viewholder

import android.view.View
import com.ixtetro.R
import com.ixtetro.base.Reset
import com.ixtetro.matchquestion.model.DoubtPeCharchaViewItem
import com.google.android.material.button.MaterialButton

class DoubtPeCharchaViewHolder(
    containerView: View
) :
    BaseMatchQuestionViewHolder<DoubtPeCharchaViewItem>(containerView) {

    override fun bind(matchedQuestion: DoubtPeCharchaViewItem, position: Int) {
        itemView.findViewById<MaterialButton>(R.id.btConnect).setOnClickListener {
            actionPerformer.handle(Reset())
        }
    }
}
