/*
 * Holds one quiz question row, and LiveClassQuizAdapter sets its lateinit action handler right
 * after creating it.
 */
package com.ixtetro.liveclass.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction

class QuizQuestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var actionPerformer: ActionHandler<BaseAction>
}
