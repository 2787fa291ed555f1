/*
 * Binds a fixed list of poll options to rows. Each row shows the option's text and shows or hides
 * its progress bar and percentage together, by resultShown. A tap is reported to the action
 * handler as a KeyPressed carrying the option's key. The list is held by reference, so a caller
 * that changes the options' result fields must notify the adapter itself.
 */
package com.ixtetro.liveclass.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.KeyPressed

/**
 * The options of a poll: each option's text, and once the results are shown its share of the
 * answers; a tap on an option sends its key as [KeyPressed].
 */
class LiveClassPollOptionsAdapter(
    private val options: List<LiveClassPollOption>,
    private val actionPerformer: ActionHandler<BaseAction>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_live_class_quiz_options, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val option = options[position]
        holder.itemView.findViewById<TextView>(R.id.mathViewQuizOptions).text = option.value
        val result = holder.itemView.findViewById<TextView>(R.id.resultPercentageTv)
        val progress = holder.itemView.findViewById<ProgressBar>(R.id.pollProgress)
        // Progress is truncated to an int, so 66.7 shows as 66 on the bar, and as "66%" when
        // progressDisplay is null.
        progress.progress = option.progress.toInt()
        progress.visibility = if (option.resultShown) View.VISIBLE else View.GONE
        result.visibility = if (option.resultShown) View.VISIBLE else View.GONE
        result.text = option.progressDisplay ?: "${option.progress.toInt()}%"
        // The tap is reported whether or not results are shown, and the listener is set again on
        // every bind.
        holder.itemView.setOnClickListener { actionPerformer.handle(KeyPressed(option.key)) }
    }

    override fun getItemCount(): Int = options.size
}
