/*
 * Fills a lecture row of a playlist search result by looking up each view by id. It hides the
 * test, download, reminder and play controls. A tap is reported as SearchPlaylistItemClicked with
 * the item, the row's adapter position and the parent position.
 */
package com.ixtetro.newglobalsearch.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.SearchPlaylistItemClicked
import com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem
import com.ixtetro.utils.ColorUtils

/**
 * parentPosition is not read anywhere in this class except when it is passed into the click action
 * next to adapterPosition.
 */
class SearchPlaylistLectureViewHolder(
        itemView: View,
        val parentPosition: Int
) : ActionViewHolder<SearchPlaylistViewItem>(itemView) {
    override fun bind(data: SearchPlaylistViewItem) {

        itemView.findViewById<TextView>(R.id.tvSubject).text = data.subject
        itemView.findViewById<TextView>(R.id.tvLectureName).text = data.display
        itemView.findViewById<TextView>(R.id.tvTeacherName).text = "By ${data.facultyName}"
        // When lectureCount is null, the text is just " Lectures" with a leading space.
        itemView.findViewById<TextView>(R.id.tvDate).text = "${data.lectureCount ?: ""} Lectures"
        itemView.findViewById<AppCompatTextView>(R.id.tvStartTest).visibility = View.INVISIBLE
        itemView.findViewById<ImageView>(R.id.ivDownloads).visibility = View.INVISIBLE
        // Duration is given in seconds and shown in minutes
        data.duration?.let { duration ->
            if (duration.isNotEmpty())
                // Example: a duration of "125" parses to 125 and integer-divides to 2 minutes
                // before formatting. A non-numeric string makes toInt throw NumberFormatException.
                itemView.findViewById<TextView>(R.id.tvTime).text =
                        ColorUtils.ConfigReader.formatMinutes(duration.toString().toInt().div(60))
        }
        itemView.findViewById<ImageView>(R.id.ivReminder).visibility = View.INVISIBLE
        itemView.findViewById<ImageView>(R.id.ivPlayLecture).visibility = View.GONE

        itemView.setOnClickListener {
            // adapterPosition is read when the tap happens, not when the row is bound.
            actionListener?.handle(SearchPlaylistItemClicked(data, adapterPosition, parentPosition))
        }

    }
}
