/*
 * Shows live class quiz questions in a RecyclerView, where each question row holds a nested
 * vertical list of options built by LiveClassQuizOptionsAdapter and given the same action handler.
 * updateQuestions replaces the whole list and redraws every row. One countdown timer is shared by
 * the adapter: each bind cancels the previous timer and starts a new one. After 1200 ms the new
 * timer hides the bound row's view group, so only the most recently bound row is ever hidden by a
 * timer.
 */
package com.ixtetro.liveclass.adapter

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.hide
import com.ixtetro.show
import kotlinx.android.synthetic.main.widget_live_class_quiz.view.*

class LiveClassQuizAdapter(private val context: Context,
                           private val actionPerformer: ActionHandler<BaseAction>) : RecyclerView.Adapter<QuizQuestionViewHolder>() {

    private val questions: MutableList<LiveClassQuizQuestionData> = mutableListOf()

    private var countDownTimer: CountDownTimer? = null

    override fun onBindViewHolder(holder: QuizQuestionViewHolder, index: Int) {

        // A recycled holder may still have its group hidden by an earlier timer, so it is shown
        // again on every bind.
        holder.itemView.group.show()

        val liveClassQuizQuestionData = questions[index]

        holder.itemView.rvItems.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The options adapter gets the holder's adapter position along with the question's option
        // list.
        holder.itemView.rvItems.adapter = LiveClassQuizOptionsAdapter(liveClassQuizQuestionData.optionsList, actionPerformer, holder.adapterPosition)

        holder.itemView.mathViewQuestion.setText(liveClassQuizQuestionData.question)

        // Cancelling first keeps a single timer running, so an earlier row's onFinish never fires
        // after a later bind.
        countDownTimer?.cancel()

        // Tick interval equals the total time, so onTick has no work and only onFinish matters.
        countDownTimer = QuizCountDownTimer(holder, 1200L, 1200L)
        countDownTimer?.start()
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizQuestionViewHolder {
        val answerFeedback = LayoutInflater.from(parent.context).inflate(R.layout.widget_live_class_quiz, parent, false)

        val viewHolder = QuizQuestionViewHolder(answerFeedback)
        viewHolder.actionPerformer = actionPerformer
        return viewHolder
    }

    // Items are copied into the adapter's own list, so later changes to the caller's list appear
    // only after another call.
    fun updateQuestions(questionList: List<LiveClassQuizQuestionData>) {
        questions.clear()
        questions.addAll(questionList)
        notifyDataSetChanged()
    }

    // Keeps the holder it was built for, so onFinish hides that row even if it has since been
    // rebound.
    private class QuizCountDownTimer(private val holder: QuizQuestionViewHolder,
                                     millisInFuture: Long,
                                     countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            holder.itemView.group.hide()
        }

        override fun onTick(millisUntilFinished: Long) {

        }

    }

}
