/*
 * Shows a leaderboard in two tabs, today's board and the overall board, inside a ViewPager.
 * onCreate injects dependencies, builds an empty pager and its tabs, starts observing the view
 * model and then asks it to fetch. Each Resource the view model emits either fills the pager or
 * goes to the injected error handler. Selecting the second tab sends a tracking event through the
 * view model.
 */
package com.ixtetro.gamification.leaderboard.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.errorhandling.ErrorHandler
import com.ixtetro.data.Resource
import com.ixtetro.gamification.leaderboard.model.LeaderboardData
import com.ixtetro.gamification.leaderboard.ui.adapter.LeaderboardPagerAdapter
import com.ixtetro.gamification.leaderboard.ui.viewmodel.LeaderboardViewModel
import com.google.android.material.tabs.TabLayout
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_game_leader_board.*

class GameLeaderBoardActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkErrorHandler: ErrorHandler

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    // Assigned in onCreate before setupTabs and observeViewModel, which both use it, so it is set
    // before any tab listener or observer can fire.
    lateinit var viewModel: LeaderboardViewModel
    private lateinit var pagerAdapter: LeaderboardPagerAdapter


    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before the rest of
        // onCreate reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_leader_board)
        setSupportActionBar(toolbar)
        AppUtils.setStatusBarColor(this, R.color.grey_statusbar_color)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)


        // The view model is scoped to this activity, so it is kept across configuration changes
        // rather than recreated.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LeaderboardViewModel::class.java)

        // Order matters here: the adapter must exist before the observer can deliver data to
        // pagerAdapter.setData, and fetchLeaderboard comes last so the observer is already
        // registered when results arrive.
        setupTabs()
        observeViewModel()
        setupToolbar()
        viewModel.fetchLeaderboard()
    }

    // Both tabs receive the same LeaderboardData, and only the state int in the arguments tells
    // the fragment which board to show.
    private fun createTabFragment(data: LeaderboardData, state: Int): Fragment {
        val bundle = Bundle()
        bundle.putParcelable("intent_leaderboard", data)
        bundle.putInt("intent_state", state)
        return LeaderboardFragment.newInstance().apply {
            arguments = bundle
        }
    }

    private fun onLeaderboardData(data: LeaderboardData) {
        // state 1 is today's board, state 2 the overall board
        val fragments = listOf(createTabFragment(data, 1), createTabFragment(data, 2))
        val tabNames = listOf(getString(R.string.leaderboard_tab_today),
                getString(R.string.leaderboard_tab_all_day))
        // Each fragment lines up with the tab name at the same index, so today is at position 0
        // and overall is at position 1.
        pagerAdapter.setData(tabNames, fragments)
    }

    private fun setupToolbar() {
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun onShowProgress(loading: Boolean) {
    }


    private fun observeViewModel() {
        // The observer is tied to this activity's lifecycle, so updates stop once the activity is
        // destroyed.
        viewModel.getLeaderboard().observe(this, Observer { resource ->
            when (resource) {
                is Resource.Success -> {
                    val data: LeaderboardData = resource.data
                    onLeaderboardData(data)
                }
                is Resource.Failure -> {
                    networkErrorHandler.onGenericError()
                }
                is Resource.BadRequest -> {
                    networkErrorHandler.onUnauthorized()
                }
                is Resource.ApiError -> {
                    val error = resource.error
                    networkErrorHandler.onApiError(error)
                }
                is Resource.Progress -> {
                    val loading = resource.loading
                    onShowProgress(loading)
                }
            }
        })
    }


    private fun setupTabs() {
        // The adapter starts with empty title and fragment lists, so the pager shows no pages
        // until a Success result calls setData.
        pagerAdapter = LeaderboardPagerAdapter(supportFragmentManager, listOf(), listOf())
        viewPager.adapter = pagerAdapter

        // The tab titles come from the pager adapter, so they appear once setData supplies the
        // names.
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // no-op
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // no-op
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 1 is the overall board, following the list order in onLeaderboardData.
                // A null tab gives null, which does not equal 1, so nothing is tracked.
                if(tab?.position == 1) {
                    viewModel.trackEvent("LeaderBoardOverallClick")
                }
            }
        })
    }
}
