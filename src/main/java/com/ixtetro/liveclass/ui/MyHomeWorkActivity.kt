/*
 * Shows a paged list of homework widgets in a RecyclerView, loaded through HomeWorkViewModel.
 * onCreate injects dependencies, then init builds the view model and adapter, observeViewModel
 * subscribes to list results, and setupInfiniteScroll requests page 1, with later pages requested
 * through the scroll listener. Each Resource result is routed to rendering, a toast, a dialog or
 * the loading bar. Tapping a homework item opens either its solution or the homework screen, and
 * an OK result rebuilds the list from page 1.
 */
package com.ixtetro.liveclass.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.QuestionFlagged
import com.ixtetro.data.Resource
import com.ixtetro.data.remote.models.HomeWorkListResponse
import com.ixtetro.liveclass.HomeWorkViewModel
import com.ixtetro.setViewVisibility
import com.ixtetro.showThrowable
import com.ixtetro.showToast
import com.ixtetro.sticker.BaseActivity
import com.ixtetro.ui.BadRequestDialog
import com.ixtetro.ui.pagination.InfiniteScrollListener
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.StudentPrefs
import com.ixtetro.widgetmanager.ui.WidgetAdapter
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_home_work_list.*
import javax.inject.Inject

class MyHomeWorkActivity : BaseActivity(), ActionHandler<BaseAction> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: HomeWorkViewModel
    private lateinit var adapter: WidgetAdapter

    /**
     * Recreated on each setupInfiniteScroll call; its page and isLastPage fields also steer
     * renderWidgets.
     */
    private lateinit var infiniteScrollListener: (InfiniteScrollListener)
    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    companion object {
        /**
         * Always returns the intent, and launches it only when startActivity is true.
         */
        fun createIntent(context: Context, startActivity: Boolean): Intent {
            val intent = Intent(context, MyHomeWorkActivity::class.java)
            if (startActivity) {
                context.startActivity(intent)
            }
            return intent
        }
    }

    /**
     * Clears the adapter and starts over at page 1; runs on create and again after an OK activity
     * result.
     */
    private fun setupInfiniteScroll() {
        adapter.clearWidgets()
        // On the first call the lateinit field is still unset, so there is no old listener to
        // remove.
        if (::infiniteScrollListener.isInitialized) {
            rvWidgets.removeOnScrollListener(infiniteScrollListener)
        }
        infiniteScrollListener = object : InfiniteScrollListener(rvWidgets.layoutManager) {
            override fun loadPage(page: Int) {
                viewModel.loadHomeWorkList(page)
            }
        }
        infiniteScrollListener.page = 1
        // Each call attaches the new listener after removing the previous one, so only one stays
        // attached.
        rvWidgets.addOnScrollListener(infiniteScrollListener)
        // Page 1 is requested here directly rather than through the listener's loadPage.
        viewModel.loadHomeWorkList(1)
    }

    /**
     * Picks the no-connection message when the device is offline, otherwise the generic failure
     * message.
     */
    private fun showErrorToast() {
        if (NetworkUtils.isConnected(this)) {
            showToast(getString(R.string.somethingWentWrong))
        } else {
            showToast(getString(R.string.string_noInternetConnection))
        }
    }

    private fun showThrowableError(error: Throwable) {
        showThrowable(error)
    }

    private fun renderWidgets(widgetList: HomeWorkListResponse) {
        // An empty page sets the listener's last-page flag.
        if (widgetList.widgets.isEmpty()) {
            infiniteScrollListener.isLastPage = true
        }
        // Page 1 replaces the list and sets the title; later pages append, so page 3's widgets go
        // after those already shown.
        if (infiniteScrollListener.page == 1) {
            tvToolbarTitle.text = widgetList.title ?: ""
            adapter.replaceWidgets(widgetList.widgets)
        } else {
            adapter.addWidgets(widgetList.widgets)
        }
    }

    private fun observeViewModel() {
        viewModel.observeHomeWorkList().observe(this, Observer {
            when (it) {
                is Resource.Success -> renderWidgets(it.data)
                is Resource.Failure -> showErrorToast()
                is Resource.BadRequest -> showUnauthorizedDialog()
                is Resource.ApiError -> showThrowableError(it.error)
                is Resource.Progress -> setLoading(it.loading)
            }
        })
    }

    private fun init() {
        analyticsPublisher.publish(AnalyticsEvent(
                eventName = "hw_list_view",
                params = mapOf("student_id" to StudentPrefs.getStudentId())))

        viewModel = ViewModelProvider(this, viewModelFactory).get(HomeWorkViewModel::class.java)
        adapter = WidgetAdapter(this, this)
        rvWidgets.layoutManager = LinearLayoutManager(this)
        rvWidgets.adapter = adapter

        ivBack.setOnClickListener {
            finish()
        }

    }

    private fun showUnauthorizedDialog() {
        val dialog = BadRequestDialog.create("unauthorized")
        dialog.show(supportFragmentManager, "BadRequestDialog")
    }

    private fun setLoading(loading: Boolean) {
        progressBar.setViewVisibility(loading)
    }

    override fun handle(action: BaseAction) {
        when (action) {
            is QuestionFlagged -> {
                // Flagged questions open the solution screen; others open the homework screen for
                // a result with request code 1.
                if (action.flagged) {
                    HomeWorkSolutionActivity.start(this, true, action.qid)
                } else {
                    startActivityForResult(HomeWorkActivity.createIntent(this, action.qid), 1)
                }
            }
            else -> Unit
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only resultCode is checked, so an OK result from any request reloads the list.
        when (resultCode) {
        Activity.RESULT_OK -> {
            setupInfiniteScroll()
        }
    }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory and analyticsPublisher are set
        // before init uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_work_list)

        // init must come before setupInfiniteScroll, which uses the adapter and viewModel that
        // init assigns.
        init()

        observeViewModel()

        setupInfiniteScroll()
    }
}
