/*
 * Renders each HomeWorkQuestion as a row with its number text, an optional solution label and a
 * HomeWorkMathView. Binding sets up the math view in a fixed order: the activity callback host,
 * then the row position and question markup. It then sets the question's type from questionType,
 * hands over the whole question and calls reload() last.
 */
package com.ixtetro.liveclass.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixtetro.R
import com.ixtetro.data.remote.models.HomeWorkQuestion
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.liveclass.ui.HomeWorkActivity
import com.ixtetro.setVisible
import com.ixtetro.widgets.mathview.HomeWorkMathView

class HomeWorkAdapter(private val context: Context, private val questionList: List<HomeWorkQuestion>, val deeplinkAction: DeeplinkAction) : RecyclerView.Adapter<HomeWorkViewHolder>() {

    override fun getItemCount(): Int {
        return questionList.size
    }

    override fun onBindViewHolder(holder: HomeWorkViewHolder, position: Int) {
        val homeWorkQuestion = questionList[position]
        holder.itemView.findViewById<TextView>(R.id.tvQuestionNo).text =
                homeWorkQuestion.questionNumberText
        // setVisible gets false when solutionDeeplink is null or empty, so only rows that have a
        // link show a tappable label.
        holder.itemView.findViewById<TextView>(R.id.viewSolutionTv).setVisible(!homeWorkQuestion.solutionDeeplink.isNullOrEmpty())
        holder.itemView.findViewById<TextView>(R.id.viewSolutionTv).text = homeWorkQuestion.solutionText
        holder.itemView.findViewById<TextView>(R.id.viewSolutionTv).setOnClickListener {
            deeplinkAction.open(holder.itemView.context, homeWorkQuestion.solutionDeeplink)
        }
        // The cast requires the Context given to this adapter to be a HomeWorkActivity; any other
        // Context throws ClassCastException on the first bind.
        holder.itemView.findViewById<HomeWorkMathView>(R.id.hwMathView).setJavaInterfaceForHomeWork(context as HomeWorkActivity)
        holder.itemView.findViewById<HomeWorkMathView>(R.id.hwMathView).setPosition(position)
        holder.itemView.findViewById<HomeWorkMathView>(R.id.hwMathView).setQuestion(homeWorkQuestion.question
                ?: "")

        // Only a questionType that converts to 0 gives SINGLE. A null questionType compares null
        // with 0 and gets MULTI. This writes into the list's own question object, so the type
        // stays set after the row is recycled.
        if (homeWorkQuestion.questionType?.toInt() == 0) {
            homeWorkQuestion.type = "SINGLE"
        } else {
            homeWorkQuestion.type = "MULTI"
        }
        holder.itemView.findViewById<HomeWorkMathView>(R.id.hwMathView).homeWorkQuestion = homeWorkQuestion
        holder.itemView.findViewById<HomeWorkMathView>(R.id.hwMathView).reload()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeWorkViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_homework, parent, false)
        return HomeWorkViewHolder(view)
    }
}
