package com.ixtetro.feed.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.ixtetro.AppUtils
import com.ixtetro.EventBus.StatusAttachmentEvent
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.di.module.AppModule
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.ui.userstatus.UserStatusAdapter
import dagger.android.support.DaggerFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The forum feed: the forum tab, the live tabs of LiveFeedActivity ("feed_live",
 * "feed_live_upcoming") and the end of the home feed ("home"), where it is attached to the home
 * list instead of showing one of its own. The forum tab shows the status strip above the posts,
 * and a button to write a post; the posts come a page at a time from the feed service.
 */
class FeedFragment : DaggerFragment() {

    companion object {
        private const val CREATE_POST = 11

        fun newInstance(source: String) = newInstance(false, source)

        fun newInstance(embedded: Boolean, source: String) = FeedFragment().apply {
            arguments = Bundle().apply {
                putBoolean("embedded", embedded)
                putString("source", source)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appPreferences: AnalyticsPublisher

    private var hostList: RecyclerView? = null

    private lateinit var adapter: FeedViewHolders
    private var statusAdapter: UserStatusAdapter? = null
    private val disposables = CompositeDisposable()
    private var scope = MainScope()
    private var page = 1
    private var loading = false
    private var lastPage = false

    private val embedded: Boolean
        get() = arguments?.getBoolean("embedded") ?: false

    private val source: String
        get() = arguments?.getString("source") ?: "feed"

    /** Embedded in another list (the home feed), the fragment's posts are the last row of that list. */
    fun attachToRecycler(recyclerView: RecyclerView) {
        hostList = recyclerView
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_feed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scope = MainScope()
        // A new view (the home list's row scrolled back in) starts from the first page.
        page = 1
        lastPage = false
        loading = false
        // Statuses belong to the forum; the live tabs and the end of the home feed show posts only.
        if (!embedded && !source.startsWith("feed_live")) {
            statusAdapter = UserStatusAdapter(requireContext(), arrayListOf(), analyticsPublisher = appPreferences)
            disposables.add(IxteTro.getInstance().getEventRelay().observe()
                .filter { it is StatusAttachmentEvent }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { loadStatuses() })
            loadStatuses()
        }
        adapter = FeedViewHolders(source, statusAdapter)
        FeedAdapterMembersInjector.injectAppPreferences(adapter, appPreferences)
        view.findViewById<RecyclerView>(R.id.rvFeed).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (!recyclerView.canScrollVertically(1)) loadFeed()
                }
            })
        }
        view.findViewById<View>(R.id.btCreatePost).setOnClickListener {
            startActivityForResult(CreatePostActivity.getStartIntent(requireContext(), source), CREATE_POST)
        }
        loadFeed()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CREATE_POST && resultCode == Activity.RESULT_OK) {
            page = 1
            lastPage = false
            adapter.clear()
            loadFeed()
        }
    }

    private fun loadStatuses() {
        disposables.add(RepositoryProvider.getInstance().appConfigRepository.getStatus(1, "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ statusAdapter?.setStatuses(it.data.stories) }, { it.printStackTrace() }))
    }

    /** The next page of the feed; a page without widgets is the end of it. */
    private fun loadFeed() {
        if (loading || lastPage) return
        loading = true
        val progressBar = requireView().findViewById<View>(R.id.progressBarFeed)
        AppUtils.show(progressBar)
        scope.launch {
            RepositoryProvider.getInstance().teslaRepository.getHomeFeed(page, source, "",
                AppUtils.getSharedPrefs().getString("selected_assortment_id", "") ?: "")
                .catch {
                    loading = false
                    AppUtils.hide(progressBar)
                    AppUtils.showError(this@FeedFragment, it)
                }
                .collect {
                    loading = false
                    AppUtils.hide(progressBar)
                    val widgets = widgets(it.data)
                    if (widgets.isEmpty()) lastPage = true else page++
                    adapter.addWidgets(widgets)
                    requireView().findViewById<TextView>(R.id.tvFeedEmpty).apply {
                        text = getString(R.string.feed_empty)
                        visibility = if (adapter.itemCount == (if (statusAdapter != null) 1 else 0)) View.VISIBLE else View.GONE
                    }
                }
        }
    }

    private fun widgets(data: JsonElement?): List<WidgetEntityModel<*, *>> {
        val list = data?.takeIf { it.isJsonObject }?.asJsonObject?.getAsJsonArray("widgets") ?: return emptyList()
        val gson = AppModule.provideGson()
        return list.mapNotNull { gson.fromJson(it, WidgetEntityModel::class.java) }
    }

    override fun onDestroyView() {
        disposables.clear()
        scope.cancel()
        super.onDestroyView()
    }
}
