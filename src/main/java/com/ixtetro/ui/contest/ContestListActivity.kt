/*
 * Loads the list of contests once in onCreate and shows it. A repository is built around the
 * ContestApi from the app's Retrofit instance. Its live data, observed for this activity's
 * lifecycle, moves through progress, success and several failure states. Success fills the adapter
 * and shows the "contests_empty" text only when the list has no contests. Every failure kind hides
 * the progress bar and puts the generic error text in the same message view.
 */
package com.ixtetro.ui.contest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.binding.ContestBinding
import com.ixtetro.data.Resource
import com.ixtetro.data.api.ContestApi
import com.ixtetro.data.remote.models.ContestList
import com.ixtetro.data.repository.DailyPrizeRepository
import com.ixtetro.getAuthToken
import com.ixtetro.setVisible
import com.ixtetro.ui.base.BaseActivity

/** The contests that are running, each with its logo and headline (from the drawer). */
class ContestListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contest_list)
        val list = findViewById<RecyclerView>(R.id.recyclerViewContests)
        val progress = findViewById<ProgressBar>(R.id.progressBarContests)
        val message = findViewById<TextView>(R.id.textViewContestsMessage)
        val adapter = ContestAdapter()
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter

        // Built fresh in every onCreate, so getContestList is called again whenever the activity
        // is recreated.
        val repository = DailyPrizeRepository(IxteTro.INSTANCE.appComponent.getRetrofit().create(ContestApi::class.java))
        repository.getContestList(getAuthToken()).observe(this, Observer {
            when (it) {
                is Resource.Progress -> progress.setVisible(it.loading)
                is Resource.Success -> {
                    progress.setVisible(false)
                    adapter.contests = it.data.data
                    // The text is set before the visibility, so the view never shows an earlier
                    // error text when it appears.
                    message.text = getString(R.string.contests_empty)
                    message.setVisible(it.data.data.isEmpty())
                }
                is Resource.Failure, is Resource.ApiError, is Resource.BadRequest -> {
                    progress.setVisible(false)
                    message.text = getString(R.string.somethingWentWrong)
                    message.setVisible(true)
                }
            }
        })
    }

    private class ContestAdapter : RecyclerView.Adapter<ContestAdapter.ContestViewHolder>() {

        /**
         * Every assignment redraws the whole list.
         */
        var contests: List<ContestList> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContestViewHolder =
            ContestViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_contest, parent, false))

        override fun onBindViewHolder(holder: ContestViewHolder, position: Int) {
            // executePendingBindings applies the binding now rather than on the next frame, so a
            // recycled row does not briefly show the previous contest.
            holder.binding.setContestList(contests[position])
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = contests.size

        class ContestViewHolder(val binding: ContestBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
