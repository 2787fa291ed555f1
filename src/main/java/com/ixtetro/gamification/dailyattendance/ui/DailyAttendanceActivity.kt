/*
 * The activity gets DailyAttendanceViewModel from the injected factory, observes its one LiveData
 * and then fetches for the signed-in student. The view model answers with Progress(true), then
 * Progress(false), then the result. A success fills the title, heading, longest streak and a
 * horizontal row of days. Each day's holder reports actions back to this activity through
 * ActionHandler.
 */
package com.ixtetro.gamification.dailyattendance.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.Reload
import com.ixtetro.data.Resource
import com.ixtetro.gamification.dailyattendance.model.DailyAttendanceDataModel.CurrentStreakDataModel
import com.ixtetro.gamification.dailyattendance.ui.factory.DailyAttendanceViewModel
import com.ixtetro.gamification.dailyattendance.ui.viewholder.CurrentStreakViewHolder
import com.ixtetro.utils.StudentPrefs
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The signed-in student's daily attendance streak: its title and heading, each day of the streak
 * (attended, still to come, or the badge at its end) and the longest streak. A tap on a day
 * fetches it again.
 */
class DailyAttendanceActivity : AppCompatActivity(), ActionHandler<BaseAction> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onCreate before fetch runs and before any holder can send an action that calls fetch
     * again.
     */
    private lateinit var viewModel: DailyAttendanceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is ready below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily_attendance)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DailyAttendanceViewModel::class.java)
        val days = findViewById<RecyclerView>(R.id.recyclerViewStreak)
        // The days are laid out horizontally, in list order.
        days.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val progress = findViewById<ProgressBar>(R.id.progressBar)
        viewModel.getDailyAttendance().observe(this, Observer {
            // The view model sends Progress(false) just before each result, so the bar disappears
            // as the result arrives.
            progress.visibility = if (it is Resource.Progress && it.loading) View.VISIBLE else View.GONE
            when (it) {
                is Resource.Success -> {
                    // Sets the activity's title, so the screen shows the title sent with the data.
                    title = it.data.title
                    findViewById<TextView>(R.id.textViewHeading).text = it.data.heading
                    // The count both selects the plural form and fills the number. For example, 1
                    // uses the singular form with "1", and 5 uses the plural form with "5".
                    findViewById<TextView>(R.id.textViewLongestStreak).text =
                        resources.getQuantityString(R.plurals.daily_attendance_longest_streak, it.data.longestStreak, it.data.longestStreak)
                    // A new adapter replaces the days on every success.
                    days.adapter = StreakAdapter(it.data.dailyStreakEntity)
                }
                is Resource.Failure, is Resource.ApiError, is Resource.BadRequest ->
                    findViewById<TextView>(R.id.textViewHeading).setText(R.string.somethingWentWrong)
                else -> Unit
            }
        })
        // Called after the observer is registered so the progress state that fetch sets is seen.
        fetch()
    }

    /**
     * A missing student id is still fetched, as an empty string.
     */
    private fun fetch() = viewModel.fetchDailyAttendance(StudentPrefs.studentId.orEmpty())

    override fun handle(action: BaseAction) {
        // Only an action equal to Reload triggers a fetch; every other action is ignored.
        if (action == Reload) fetch()
    }

    /**
     * An inner class, so it can reach the activity's resources and pass the activity as each
     * holder's listener.
     */
    private inner class StreakAdapter(private val days: List<CurrentStreakDataModel>) :
        RecyclerView.Adapter<CurrentStreakViewHolder>() {

        override fun getItemCount(): Int = days.size

        /**
         * Each holder gets the fixed day width from the dimension resource and is wired to this
         * activity once, when it is created.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrentStreakViewHolder =
            CurrentStreakViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_current_streak, parent, false),
                resources.getDimensionPixelSize(R.dimen.daily_attendance_day_width)
            ).apply { actionListener = this@DailyAttendanceActivity }

        override fun onBindViewHolder(holder: CurrentStreakViewHolder, position: Int) = holder.bind(days[position])
    }
}
