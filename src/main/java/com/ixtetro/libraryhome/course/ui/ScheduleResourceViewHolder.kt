/*
 * Binds a schedule resource row by writing the resource's title into the row's text view, or an
 * empty string when the title is null.
 */
package com.ixtetro.libraryhome.course.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.libraryhome.course.data.Schedule

/**
 * A resource of a scheduled class (ResourceAdapter's row).
 */
class ScheduleResourceViewHolder(itemView: View) : ActionViewHolder<Schedule.Resource>(itemView) {

    override fun bind(data: Schedule.Resource) {
        itemView.findViewById<AppCompatTextView>(R.id.textView).text = data.title ?: ""
    }
}
