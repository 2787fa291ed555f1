/*
 * Binds each quiz option's text, a border colour, a progress bar and a percentage label. Clicking
 * an option marks it selected, restyles its border and sends a KeyPressed action carrying the
 * option's key. Selection is stored on the option objects themselves, so it survives rebinds. This
 * code never clears isSelected on the other options.
 */
package com.ixtetro.liveclass.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.KeyPressed
import com.ixtetro.utils.ColorUtils
import kotlinx.android.synthetic.main.item_live_class_quiz_options.view.*

class LiveClassQuizOptionsAdapter(
        private val options: MutableList<LiveClassQuizOptions>,
        val actionPerformer: ActionHandler<BaseAction>?,
        private val position: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        val singleItem = options.get(index)

        holder.itemView.mathViewQuizOptions.setText(singleItem.value)

        // isSelected is a nullable Boolean, and null counts as not selected.
        if (singleItem.isSelected == true) {
            holder.itemView.layoutOption.background = ColorUtils.getBackground("#ffffff",
                    "#223d4d", 16f, 4)
        } else {
            // With no progressColour the border falls back to grey.
            holder.itemView.layoutOption.background = ColorUtils.getBackground("#ffffff",
                    options.get(index).progressColour ?: "#cbcbcb", 16f, 4)
        }


        // A null progress sets the bar to 0 and hides the label, while a progress of 40 fills the
        // bar to 40 and shows "40%".
        holder.itemView.pollProgress.progress = singleItem.progress ?: 0
        singleItem.progress?.let {
            holder.itemView.resultPercentageTv.visibility = View.VISIBLE
            holder.itemView.resultPercentageTv.text = "$it%"
        } ?: let {
            holder.itemView.resultPercentageTv.visibility = View.GONE
        }
        holder.itemView.layoutOption.setOnClickListener {
            singleItem.isSelected = true
            holder.itemView.layoutOption.background = ColorUtils.getBackground("#ffffff",
                    "#223d4d", 16f, 4)
            // actionPerformer may be null, in which case a click only restyles the option.
            actionPerformer?.handle(KeyPressed(singleItem.key))
        }

    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val answerFeedback = LayoutInflater.from(parent.context).inflate(R.layout.item_live_class_quiz_options, parent, false)

        return QuizOptionViewHolder(answerFeedback)
    }

    class QuizOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
