/*
 * Binds each HomeWorkVideoSolution to a row showing its id, asked count, locale, title, OCR text
 * in a MathViewSimilar, a duration label and a text-solution icon. Taps land on the
 * clickHelperView overlay and open the solution's deeplink through the optional DeeplinkAction.
 * When that action is null, a tap does nothing.
 */
package com.ixtetro.liveclass.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixtetro.R
import com.ixtetro.data.remote.models.HomeWorkVideoSolution
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.widgets.mathview.MathViewSimilar

class HomeWorkVideoSolutionAdapter(
    private val context: Context,
    private val solutionList: List<HomeWorkVideoSolution>,
    val deeplinkAction: DeeplinkAction?
) : RecyclerView.Adapter<HomeWorkVideoSolutionViewHolder>() {

    override fun getItemCount(): Int {
        return solutionList.size
    }

    override fun onBindViewHolder(holder: HomeWorkVideoSolutionViewHolder, position: Int) {
        val homeWorkVideoSolution = solutionList[position]
        holder.itemView.findViewById<TextView>(R.id.tvQuestionId).text =
            homeWorkVideoSolution.questionId
        holder.itemView.findViewById<TextView>(R.id.questionAskedCount).text =
            homeWorkVideoSolution.asked
        holder.itemView.findViewById<TextView>(R.id.questionAskedYear).text =
            homeWorkVideoSolution.locale
        holder.itemView.findViewById<TextView>(R.id.tvQuestionNo).text =
            homeWorkVideoSolution.title
        holder.itemView.findViewById<MathViewSimilar>(R.id.mViewQuestion)
            .setText(homeWorkVideoSolution.ocrText ?: "")

        holder.itemView.findViewById<View>(R.id.clickHelperView).setOnClickListener {
            deeplinkAction?.open(holder.itemView.context, homeWorkVideoSolution.deeplink)
        }

        // duration is a string read as whole seconds. For "45", the raw "45" is shown. A null
        // duration counts as 0 and sets null text, which shows as empty. A value that is not a
        // whole number makes toInt() throw NumberFormatException before either branch runs.
        if ((homeWorkVideoSolution.duration?.toInt() ?: 0) < 60) {
            holder.itemView.findViewById<TextView>(R.id.durationTv).text =
                homeWorkVideoSolution.duration
        } else {
            // At 60 or more it shows whole minutes rounded up, with no unit added. "60" gives 1,
            // "61" gives ceil(61/60.0) = 2, and "121" gives 3.
            holder.itemView.findViewById<TextView>(R.id.durationTv).text =
                Math.ceil(homeWorkVideoSolution.duration?.toDouble()?.div(60) ?: 0.0).toInt()
                    .toString()
        }

        // The type check ignores case, so "Text" or "TEXT" show the icon. Null or any other type
        // sets GONE. Both branches are needed because a recycled row would otherwise keep the
        // previous item's icon state.
        if ("text".equals(homeWorkVideoSolution.type, ignoreCase = true)) {
            holder.itemView.findViewById<ImageView>(R.id.textSolutionImage).visibility =
                View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.textSolutionImage).visibility =
                View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeWorkVideoSolutionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_work_video_solution, parent, false)
        return HomeWorkVideoSolutionViewHolder(view)
    }
}
