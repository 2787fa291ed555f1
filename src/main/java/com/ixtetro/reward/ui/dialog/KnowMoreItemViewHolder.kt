/*
 * Fills a numbered row with a KnowMoreListItem's title and description.
 */
package com.ixtetro.reward.ui.dialog

import android.view.View
import android.widget.TextView
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.data.remote.models.reward.KnowMoreListItem

class KnowMoreItemViewHolder(itemView: View) : ActionViewHolder<KnowMoreListItem>(itemView) {

    override fun bind(data: KnowMoreListItem) {
        // The number comes from the row's place in the adapter, not from the item, so position 0
        // shows 1.
        itemView.findViewById<TextView>(R.id.tvLevelNumber).text = (adapterPosition + 1).toString()
        itemView.findViewById<TextView>(R.id.tvLevelTitle).text = data.title
        itemView.findViewById<TextView>(R.id.tvLevelDescription).text = data.description

    }
}
