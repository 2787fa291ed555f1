/*
 * Shows a list of quiz subjects in a RecyclerView, one row each with image and title. Rows are
 * inflated and wrapped in SubjectViewHolder, then each bind looks up the row's views by id and
 * fills them from the item at that position.
 */
package com.ixtetro.scheduledquiz.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.scheduledquiz.di.model.ScheduledQuizSubject
import com.ixtetro.scheduledquiz.ui.viewholder.SubjectViewHolder

class SubjectListAdapter(
        private val subjects: List<ScheduledQuizSubject>?
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list must be non-null by the time the RecyclerView asks for a count, since the !! throws
     * otherwise.
     */
    override fun getItemCount(): Int = subjects!!.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val subjectImage = holder.itemView.findViewById<ImageView>(R.id.ivSubject)
        // A subject with no image URL is passed on as an empty string, not null.
        AppUtils.loadImage(subjectImage, subjects!![position].imageUrl ?: "")

        val subjectName = holder.itemView.findViewById<TextView>(R.id.tvSubject)
        subjectName.text = subjects!![position].title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_download_paper, parent, false)
        return SubjectViewHolder(view)
    }
}
