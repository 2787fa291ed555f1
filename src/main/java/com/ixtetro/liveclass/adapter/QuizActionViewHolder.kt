/*
 * Wraps a row view along with a lateinit action handler that must be assigned before it is read.
 */
package com.ixtetro.liveclass.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction

class QuizActionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var actionPerformer: ActionHandler<BaseAction>

}
