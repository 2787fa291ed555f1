/*
 * Binds a ScheduleHeader by writing its title into the row's text view, and shows an empty string
 * when the title is null.
 */
package com.ixtetro.libraryhome.course.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.libraryhome.course.data.ScheduleHeader

class ScheduleHeaderViewHolder(itemView: View) : ActionViewHolder<ScheduleHeader>(itemView) {

    override fun bind(data: ScheduleHeader) {
        // The view is looked up again on every bind instead of being cached in a field.
        val textView = itemView.findViewById<AppCompatTextView>(R.id.textView)
        textView.text = data.title ?: ""
    }
}
