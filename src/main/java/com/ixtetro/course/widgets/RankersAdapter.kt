/*
 * Shows a list of rankers in a RecyclerView, one row per ranker inflated from item_rankers.
 * onCreateViewHolder inflates a bare RankerViewHolder, and onBindViewHolder reads the
 * RankersWidgetItem at the position to fill the rank, the student name and a circular photo,
 * looking each view up by id on every bind.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.data.remote.models.RankersWidgetItem
import com.ixtetro.loadImage
import de.hdodenhof.circleimageview.CircleImageView

class RankersAdapter(
    private val context: Context,
    private val rankers: List<RankersWidgetItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = rankers.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tvRank).text = rankers[position].rank
        holder.itemView.findViewById<TextView>(R.id.tvStudentName).text = rankers[position].studentName
        // A null imageUrl is passed as an empty string, and circle_transparent is given for both
        // drawable arguments of loadImage.
        holder.itemView.findViewById<CircleImageView>(R.id.studentImage).loadImage(
            rankers[position].imageUrl ?: "",
            R.drawable.circle_transparent,
            R.drawable.circle_transparent
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The row is inflated with attachToRoot false because RecyclerView adds it to the parent
        // itself.
        return RankerViewHolder(
            layoutInflater.inflate(
                R.layout.item_rankers,
                parent, false
            )
        )
    }

    class RankerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
