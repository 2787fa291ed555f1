/*
 * Binds a schedule list row by writing the class's title into the row's text view, or an empty
 * string when the title is null.
 */
package com.ixtetro.libraryhome.course.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.libraryhome.course.data.Schedule

/**
 * A scheduled class or test of the schedule list.
 */
class ScheduleViewHolder(itemView: View) : ActionViewHolder<Schedule>(itemView) {

    override fun bind(data: Schedule) {
        itemView.findViewById<AppCompatTextView>(R.id.textView).text = data.title ?: ""
    }
}
