/*
 * Shows one reward term string after its number and a dot.
 */
package com.ixtetro.reward.ui.dialog

import android.view.View
import android.widget.TextView
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder

class RewardTermViewHolder(itemView: View) : ActionViewHolder<String>(itemView) {

    override fun bind(data: String) {
        // The number comes from the row's position, so position 2 reads "3.".
        itemView.findViewById<TextView>(R.id.rewardTermNo).text = "${adapterPosition + 1}."
        itemView.findViewById<TextView>(R.id.tvRewardTermsRule).text = data
    }
}
