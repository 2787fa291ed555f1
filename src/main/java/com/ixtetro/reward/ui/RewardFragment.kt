/*
 * Connects RewardViewModel to the rewards screen. onViewCreated gets the view model, builds a
 * seven-column day grid and observes three streams: details, attendance marks and toasts. It then
 * asks for the details once. Marking attendance flows from the button to markDailyAttendance, then
 * to a non-null mark result, then to a fresh getRewardDetails. That Success redraws the level, the
 * button and the grid.
 */
package com.ixtetro.reward.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.data.Resource
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.reward.viewmodel.RewardViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Shows the user's reward progress from RewardViewModel: the level, the attendance grid with its
 * scratch cards (a tap scratches an unlocked one), and marks today's attendance when the view
 * model allows it.
 */
class RewardFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var deeplinkNavigator: DeeplinkAction

    private lateinit var viewModel: RewardViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_reward, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[RewardViewModel::class.java]
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        val levelText = view.findViewById<TextView>(R.id.textViewRewardLevel)
        val markButton = view.findViewById<Button>(R.id.buttonMarkAttendance)
        // The tapped day is looked up with getRewardByDay. If it gives a reward,
        // markRewardScratched receives that reward's level, not the day number. A day without a
        // reward does nothing.
        val daysAdapter = AttendanceDayAdapter { day ->
            viewModel.getRewardByDay(day)?.let { viewModel.markRewardScratched(it.level) }
        }
        view.findViewById<RecyclerView>(R.id.recyclerViewAttendance).apply {
            // Seven columns lay the days out as weeks, so the eighth item starts the second row.
            layoutManager = GridLayoutManager(requireContext(), 7)
            adapter = daysAdapter
        }
        // Observing with viewLifecycleOwner ends these observers when the view is destroyed, so
        // they don't pile up when the view is recreated.
        viewModel.observeRewardDetails().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Progress -> progressBar.visibility = if (it.loading) View.VISIBLE else View.GONE
                is Resource.Success -> {
                    levelText.text = getString(R.string.reward_level, viewModel.getCurrentLevel())
                    markButton.isEnabled = viewModel.isCanMarkToday()
                    // A null list of days shows an empty grid.
                    daysAdapter.submitDays(it.data.attendanceItems.orEmpty())
                }
                else -> Unit
            }
        }
        viewModel.observeMarkAttendance().observe(viewLifecycleOwner) {
            // A null result is ignored. Any other result reloads the details, so the button and
            // the grid show the new mark.
            if (it != null) viewModel.getRewardDetails()
        }
        viewModel.observeToast().observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        markButton.setOnClickListener { viewModel.markDailyAttendance() }
        viewModel.getRewardDetails()
    }
}
