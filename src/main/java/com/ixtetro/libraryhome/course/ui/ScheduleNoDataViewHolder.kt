/*
 * Binds a ScheduleNoData row by writing its title into the row's text view, and shows an empty
 * string when the title is null.
 */
package com.ixtetro.libraryhome.course.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.libraryhome.course.data.ScheduleNoData

class ScheduleNoDataViewHolder(itemView: View) : ActionViewHolder<ScheduleNoData>(itemView) {

    override fun bind(data: ScheduleNoData) {
        val textView = itemView.findViewById<AppCompatTextView>(R.id.textView)
        textView.text = data.title ?: ""
    }
}
