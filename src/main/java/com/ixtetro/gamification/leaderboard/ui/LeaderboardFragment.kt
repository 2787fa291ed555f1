/*
 * Builds one leaderboard tab from its arguments. It picks the daily or the all-days list from the
 * parcelled LeaderboardData and hands the whole list to its own view item for the layout. Leaders
 * after the podium go to the list adapter. Navigation events from the view item open the requested
 * screen through the navigator.
 */
package com.ixtetro.gamification.leaderboard.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtetro.R
import com.ixtetro.binding.LeaderboardBinding
import com.ixtetro.gamification.leaderboard.model.LeaderboardData
import com.ixtetro.gamification.leaderboard.ui.adapter.LeaderboardAdapter
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.toBundle
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * One tab of the leaderboard: the board its arguments name ("intent_state" 1 is today's, 2 all
 * days'), the first three on the podium and the others in the list below.
 */
class LeaderboardFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: ScreenNavigator

    private lateinit var viewItem: LeaderboardViewItem

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<LeaderboardBinding>(inflater, R.layout.leaderboard_fragment, container, false)
        // Scoped to this fragment, so each tab keeps its own view item.
        viewItem = ViewModelProvider(this, viewModelFactory).get(LeaderboardViewItem::class.java)
        // requireArguments throws when no arguments are set, so whoever creates the tab must
        // supply them before its view is built.
        val data = requireArguments().getParcelable<LeaderboardData>("intent_leaderboard")
        // Any state other than 1, including a missing one read as 0, selects the all-days board;
        // missing data gives an empty list.
        val leaders = (if (requireArguments().getInt("intent_state") == 1) data?.dailyLeaders else data?.allLeaders).orEmpty()
        viewItem.setLeaders(leaders)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setItem(viewItem)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // With 10 leaders the list gets the 7 from the fourth on; with 3 or fewer it is empty.
        binding.recyclerView.adapter = LeaderboardAdapter(leaders.drop(PODIUM))
        viewItem.navigationLiveData.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                // A null event content opens nothing, and a null map means the screen opens with
                // no extras.
                navigator.startActivity(requireContext(), it.screen, it.hashMap?.toBundle())
            }
        })
        return binding.root
    }

    companion object {
        /** The podium shows the first three leaders; the list shows the rest. */
        private const val PODIUM = 3

        fun newInstance() = LeaderboardFragment()
    }
}
