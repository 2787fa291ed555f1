/*
 * Pages through a class's or subject's resources into one growing widget list. Three fields hold
 * the paging state: page is the next page to request, loading mirrors the view model's Progress
 * results, and lastPage turns true once a page comes back empty. The first call in onCreate and
 * the scroll listener both go through fetchPage, which reads the id and subject from the start
 * intent. Each Success sets the toolbar title, appends its widgets and moves page on by one; any
 * other non-progress result shows a generic error.
 */
package com.ixtetro.liveclass.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.data.Resource
import com.ixtetro.liveclass.ResourceListViewModel
import com.ixtetro.utils.ToastHelper
import com.ixtetro.widgetmanager.ui.WidgetAdapter
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The whole list of a class's (or subject's) resources, as widgets, a page at a time: the next page
 * is asked for when the list is scrolled to its end, until a page comes back empty.
 */
class ResourceListActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ResourceListViewModel

    private lateinit var adapter: WidgetAdapter

    /**
     * page starts at 1 and is raised only on success, so after a failed request the same page is
     * asked for again on the next scroll to the end.
     */
    private var page = 1
    private var loading = false
    private var lastPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_class_host)
        findViewById<View>(R.id.ivBack).setOnClickListener { onBackPressed() }
        // With attachToRoot set to true, inflate returns hostContainer itself, so the lookups
        // through content search the container that now holds the list layout.
        val content = layoutInflater.inflate(R.layout.fragment_live_class_list, findViewById(R.id.hostContainer), true)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ResourceListViewModel::class.java)
        viewModel.extraParams["source"] = "resource_list"
        adapter = WidgetAdapter(this)
        val list = content.findViewById<RecyclerView>(R.id.rvItems)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list is at its bottom, and the two
                // flags allow only one request at a time and stop all requests after an empty
                // page.
                if (!loading && !lastPage && !recyclerView.canScrollVertically(1)) fetchPage()
            }
        })
        viewModel.resourceLiveData.observe(this, Observer { resource ->
            when (resource) {
                is Resource.Progress -> {
                    // loading follows the view model's Progress results, so the scroll guard lifts
                    // when the view model reports that loading has ended.
                    loading = resource.loading
                    AppUtils.setVisible(content.findViewById(R.id.progressBar), resource.loading)
                }
                is Resource.Success -> {
                    // The generic resources title is used when a page has no title of its own.
                    findViewById<TextView>(R.id.tvToolbarTitle).text =
                        resource.data.title ?: getString(R.string.live_class_resources)
                    // An empty page marks the end of the list: appending it adds nothing, page
                    // still goes up, and no further scroll requests are made.
                    lastPage = resource.data.widgets.isEmpty()
                    adapter.addWidgets(resource.data.widgets)
                    page++
                }
                else -> ToastHelper.showGenericError(this)
            }
        })
        fetchPage()
    }

    private fun fetchPage() {
        // Missing extras become empty strings and are sent as they are.
        viewModel.fetchResourceList(page, intent.getStringExtra(EXTRA_ID).orEmpty(), intent.getStringExtra(EXTRA_SUBJECT).orEmpty())
    }

    companion object {
        private const val EXTRA_ID = "id"
        private const val EXTRA_SUBJECT = "subject"

        fun getStartIntent(context: Context, id: String, subject: String): Intent =
            Intent(context, ResourceListActivity::class.java).putExtra(EXTRA_ID, id).putExtra(EXTRA_SUBJECT, subject)
    }
}
