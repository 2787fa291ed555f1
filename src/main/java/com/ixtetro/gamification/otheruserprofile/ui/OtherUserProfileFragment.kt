/*
 * Lists another student's stats, one row per OtherUserStatsDataModel, in a RecyclerView built in
 * code. It takes the OtherUserProfileViewModel scoped to the host activity, so it reads the
 * profile the activity fetched instead of loading its own. Only Success values reach the list;
 * progress and errors are left to the activity. Each success replaces the adapter's whole list.
 */
package com.ixtetro.gamification.otheruserprofile.ui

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
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.binding.OtherUserStatsBinding
import com.ixtetro.data.Resource
import com.ixtetro.gamification.otheruserprofile.model.OtherUserStatsDataModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/** The first tab of another student's profile: what they did in the app, one count a row. */
class OtherUserProfileFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val adapter = StatsAdapter()

    override fun onAttach(context: Context) {
        // Injects before super.onAttach, so viewModelFactory is set before onViewCreated uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            it.adapter = adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to requireActivity(), this is the same instance that the activity and the info
        // tab use; a null stats list shows as no rows.
        ViewModelProvider(requireActivity(), viewModelFactory)[OtherUserProfileViewModel::class.java]
            .profile.observe(viewLifecycleOwner, Observer { resource ->
                if (resource is Resource.Success) adapter.setStats(resource.data.stats.orEmpty())
            })
    }

    private class StatsAdapter : RecyclerView.Adapter<StatsAdapter.Holder>() {

        private var stats: List<OtherUserStatsDataModel> = emptyList()

        fun setStats(stats: List<OtherUserStatsDataModel>) {
            this.stats = stats
            // Redraws every row, since the new list is not compared with the old one.
            notifyDataSetChanged()
        }

        class Holder(val binding: OtherUserStatsBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_other_user_activity, parent, false)
        )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.bindData(stats[position])
            /**
             * Applies the binding now rather than on the next frame, so a recycled row never shows
             * the previous stat.
             */
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = stats.size
    }
}
