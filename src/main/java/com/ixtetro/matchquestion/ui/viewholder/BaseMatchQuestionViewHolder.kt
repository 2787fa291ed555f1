/*
 * Common base for match-question list rows: subclasses bind an item together with its position,
 * and clicks are routed through performAction to the handler stored in actionPerformer.
 */
package com.ixtetro.matchquestion.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.matchquestion.model.MatchQuestionViewItem

abstract class BaseMatchQuestionViewHolder<in T : MatchQuestionViewItem>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    open val defaultPosition = -1

    /**
     * Must be assigned before any click reaches performAction, or the lateinit access throws.
     */
    lateinit var actionPerformer: ActionHandler<BaseAction>

    fun performAction(action: BaseAction) {
        actionPerformer.handle(action)
    }


    abstract fun bind(matchedQuestion: T, position: Int)

    open fun bindPayload(payload: Any) {

    }
}
