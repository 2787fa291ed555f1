package com.ixtetro.reward.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.data.remote.models.reward.AttendanceItem

/**
 * The attendance grid of the rewards page: one cell per day, coloured and labelled by its state
 * (0 open, 1 marked, 2 reward unlocked, 3 reward scratched; a locked reward shows its gift), today
 * in bold. A tap on an unlocked reward hands its day to onScratch.
 */
class AttendanceDayAdapter(private val onScratch: (Int) -> Unit) :
    RecyclerView.Adapter<AttendanceDayAdapter.DayViewHolder>() {

    private var days: List<AttendanceItem> = emptyList()

    fun submitDays(items: List<AttendanceItem>) {
        days = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = days.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder =
        DayViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_attendance_day, parent, false) as TextView)

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) = holder.bind(days[position])

    inner class DayViewHolder(private val cell: TextView) : RecyclerView.ViewHolder(cell) {

        fun bind(item: AttendanceItem) {
            val context = cell.context
            val (label, colour) = when {
                item.state == 2 -> R.string.reward_day_scratch to R.color.reward_day_unlocked
                item.state == 3 -> R.string.reward_day_won to R.color.reward_day_scratched
                item.showGift -> R.string.reward_day_gift to
                    if (item.state == 1) R.color.reward_day_marked else R.color.reward_day_open
                item.state == 1 -> R.string.reward_day to R.color.reward_day_marked
                else -> R.string.reward_day to R.color.reward_day_open
            }
            cell.text = context.getString(label, item.day)
            cell.setBackgroundColor(ContextCompat.getColor(context, colour))
            cell.setTypeface(null, if (item.currentDay) Typeface.BOLD else Typeface.NORMAL)
            cell.setOnClickListener(if (item.state == 2) ({ onScratch(item.day) }) else null)
        }
    }
}
