/*
 * Shows the first page of a live class's notes as widgets and links to the full list.
 * onViewCreated sets up ResourceListViewModel with a source parameter, the WidgetAdapter and list,
 * and the "View all" action. It then observes resourceLiveData and only after that requests page 1
 * for the class id with the notes subject. Progress toggles the spinner, and success replaces the
 * widgets and switches between the empty message and the link; other results are ignored.
 */
package com.ixtetro.liveclass.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.Resource
import com.ixtetro.liveclass.ResourceListViewModel
import com.ixtetro.widgetmanager.ui.WidgetAdapter
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The live class page's notes tab: the first page of the class's resources (its notes and PDFs) as
 * widgets; "View all" opens the whole list.
 */
class LiveClassNotesFragment : DaggerFragment() {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ResourceListViewModel

    private lateinit var adapter: WidgetAdapter

    private val liveClassId: String
        get() = arguments?.getString(KEY_ID).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_live_class_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ResourceListViewModel::class.java)
        // This is written before the fetch at the end of this method, so it is already in the map
        // when the first request is made.
        viewModel.extraParams["source"] = "live_class_notes"
        adapter = WidgetAdapter(requireActivity())
        val list = view.findViewById<RecyclerView>(R.id.rvItems)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        val viewAll = view.findViewById<TextView>(R.id.tvAction)
        viewAll.setText(R.string.live_class_view_all)
        viewAll.setOnClickListener {
            // Opens ResourceListActivity with the same id and subject, and that screen pages
            // through the whole list starting again from page 1.
            startActivity(ResourceListActivity.getStartIntent(requireContext(), liveClassId, SUBJECT_NOTES))
        }
        viewModel.resourceLiveData.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Progress -> AppUtils.setVisible(view.findViewById(R.id.progressBar), resource.loading)
                is Resource.Success -> {
                    // replaceWidgets rather than addWidgets, so a repeated success shows that page
                    // alone instead of stacking a copy under the old one.
                    adapter.replaceWidgets(resource.data.widgets)
                    val empty = view.findViewById<TextView>(R.id.tvEmpty)
                    empty.setText(R.string.live_class_no_notes)
                    // Together with the next line, exactly one of the two shows: the empty message
                    // when the page has no widgets, otherwise the "View all" link.
                    AppUtils.setVisible(empty, resource.data.widgets.isEmpty())
                    AppUtils.setVisible(viewAll, resource.data.widgets.isNotEmpty())
                }
                else -> Unit
            }
        })
        // This is called after the observer is registered so its progress and success results
        // reach the views, and only page 1 is ever asked for here.
        viewModel.fetchResourceList(1, liveClassId, SUBJECT_NOTES)
    }

    companion object {
        private const val KEY_ID = "id"
        const val SUBJECT_NOTES = "notes"

        fun newInstance(liveClassId: String) = LiveClassNotesFragment().apply {
            arguments = Bundle().apply { putString(KEY_ID, liveClassId) }
        }
    }
}
