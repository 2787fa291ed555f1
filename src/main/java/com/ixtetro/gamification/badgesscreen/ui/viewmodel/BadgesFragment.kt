/*
 * The fragment uses the activity-scoped BadgesViewModel so that BadgesActivity observes the same
 * LiveData. It starts fetchBadges each time its view is created and builds a new BadgeAdapter on
 * each success. Rows come from BadgeViewHolderFactory, keyed by layout id. Each holder reports its
 * taps as a BaseAction to one handler, which either shares the badge or opens its detail sheet.
 */
package com.ixtetro.gamification.badgesscreen.ui.viewmodel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BadgeShared
import com.ixtetro.base.BaseAction
import com.ixtetro.base.ViralShareData
import com.ixtetro.data.Resource
import com.ixtetro.gamification.badgesscreen.model.BadgeHeaderViewType
import com.ixtetro.gamification.badgesscreen.ui.adapter.BadgeViewHolderFactory
import com.ixtetro.gamification.badgesscreen.ui.detail.BadgeDetailScreen
import com.ixtetro.gamification.badgesscreen.ui.factory.BadgesViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/** The badge board: a header above each group of badges; a badge shares itself, and the student's own opens its detail. */
class BadgesFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set by the time
        // onViewCreated uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_badges, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The activity scope gives this fragment the same instance that BadgesActivity and
        // BadgeDetailScreen use.
        val viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(BadgesViewModel::class.java)
        val list = view.findViewById<RecyclerView>(R.id.badgesList)
        val progress = view.findViewById<ProgressBar>(R.id.badgesProgress)
        list.layoutManager = LinearLayoutManager(requireContext())
        // ViralShareData goes to the view model, whose share event BadgesActivity sends out.
        // BadgeShared opens the sheet in the child fragment manager under its tag. Any other
        // action is ignored.
        val handler = object : ActionHandler<BaseAction> {
            override fun handle(action: BaseAction) {
                when (action) {
                    is ViralShareData -> viewModel.share(action)
                    is BadgeShared -> BadgeDetailScreen.newInstance(action).show(childFragmentManager, BadgeDetailScreen.TAG)
                    else -> Unit
                }
            }
        }
        viewModel.getBadges().observe(viewLifecycleOwner, Observer {
            // Anything other than Progress with loading true hides the bar, so a success or an
            // error also hides it.
            progress.visibility = if (it is Resource.Progress && it.loading) View.VISIBLE else View.GONE
            // Each success builds a new adapter rather than updating the old one; errors leave the
            // previous list in place.
            if (it is Resource.Success) list.adapter = BadgeAdapter(it.data, handler)
        })
        // This runs on every view creation, including after rotation, when the activity-scoped
        // view model survives; each run loads the board again.
        viewModel.fetchBadges()
    }

    /**
     * The rows and the handler are fixed for the adapter's lifetime; new data means a new adapter.
     */
    private class BadgeAdapter(private val rows: List<Any>, private val handler: ActionHandler<BaseAction>) :
        RecyclerView.Adapter<ActionViewHolder<*>>() {

        /**
         * Each adapter hands the factory its own fresh view pool.
         */
        private val factory = BadgeViewHolderFactory(RecyclerView.RecycledViewPool())

        override fun getItemCount(): Int = rows.size

        /**
         * The view type is the layout resource id: header rows get item_badge_header and every
         * other row gets item_badge. The factory has to accept both ids.
         */
        override fun getItemViewType(position: Int): Int =
            if (rows[position] is BadgeHeaderViewType) R.layout.item_badge_header else R.layout.item_badge

        /**
         * The handler is attached once, when a holder is created, so a recycled holder keeps it.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder<*> =
            factory.createViewHolder(parent, viewType).apply { actionListener = handler }

        /**
         * The unchecked cast relies on the factory returning, for each layout, a holder whose bind
         * accepts that row's type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: ActionViewHolder<*>, position: Int) =
            (holder as ActionViewHolder<Any>).bind(rows[position])
    }
}
