/*
 * Shows the library home as a six-column grid and keeps it in step with LibraryViewModel.
 * onActivityCreated builds the view model, registers observers on the view's lifecycle, creates
 * the adapter and starts the shimmer placeholder. Each onResume asks for a fresh library using the
 * stored student class and the installed source versions. Resource states from the view model fill
 * the adapter, toggle progress or show errors and dialogs. Row actions come back through handle:
 * share actions open a chooser, and all other actions go to the view model.
 */
package com.ixtetro.library.viewmodel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.ixtetro.FeatureFlagsHelper
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.StructuredEvent
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.ViralShareData
import com.ixtetro.data.Resource
import com.ixtetro.getPrefs
import com.ixtetro.hideView
import com.ixtetro.newlibrary.model.LibraryViewItem
import com.ixtetro.library.adapter.LibraryAdapter
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.setVisible
import com.ixtetro.showError
import com.ixtetro.showToast
import com.ixtetro.showView
import com.ixtetro.toBundle
import com.ixtetro.ui.BadRequestDialog
import com.ixtetro.utils.EventObserver
import com.ixtetro.utils.NetworkUtils
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.new_library_fragment.*

class LibraryFragment : DaggerFragment(), ActionHandler<BaseAction> {

    companion object {
        fun newInstance() = LibraryFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    private lateinit var viewModel: LibraryViewModel
    private lateinit var adapter: LibraryAdapter

    // The names of sources whose installed versions are sent with each fetch.
    private val ignoredSources = listOf("NCERT_Easy_Read_Webviewer")

    // Maps each name in ignoredSources to its installed version, uses -1 for a missing source, and
    // then drops every -1. A source that reports -1 as its version is dropped as well. With
    // nothing installed, the result is an empty list.
    private fun getInstalledSourceIds(): List<Int> {
        return ignoredSources
            .map {
                if (FeatureFlagsHelper.isSourceInstalled(requireContext(), it)) {
                    FeatureFlagsHelper.getSourceVersion(requireContext(), it)
                } else {
                    -1
                }
            }
            .filter { it != -1 }
    }

    // A missing, empty or non-numeric "student_class" preference falls back to 8. For example,
    // "10" gives 10 and "" gives 8. The !! throws if the fragment is not attached.
    private fun getStudentClass(): Int {
        return getPrefs(context!!).getString("student_class", "")?.toIntOrNull()
            ?: 8
    }

    // Shows nothing when the fragment has no context. Otherwise the toast says whether the network
    // is down or the failure happened for another reason.
    private fun showConnectionError() {
        context?.let {
            if (!NetworkUtils.isNetworkAvailable(it)) {
                showToast(it, it.getString(R.string.string_noInternetConnection))
            } else {
                showToast(it, it.getString(R.string.somethingWentWrong))
            }
        }
    }

    private fun showThrowableError(throwable: Throwable) {
        showError(this, throwable)
    }

    private fun setItems(list: List<LibraryViewItem>) {
        adapter.setItems(list)
    }

    private fun observeViewModel() {
        // This observer, like navigation below, is tied to the view's lifecycle.
        viewModel.getLibraryLiveData.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Success -> setItems(resource.data)
                is Resource.Failure -> {
                    // A Failure gets a generic toast chosen by connectivity, while ApiError passes
                    // its throwable on to showError.
                    showConnectionError()
                }
                is Resource.ApiError -> showThrowableError(resource.error)
                is Resource.BadRequest -> showUnauthorizedDialog()
                is Resource.Progress -> setProgressVisible(resource.loading)
            }
        })

        viewModel.navigationLiveData.observe(viewLifecycleOwner, EventObserver {
            // Extras are null when the event has no hashMap. The !! throws if the event arrives
            // while the fragment is detached.
            screenNavigator.startActivity(context!!, it.screen, it.hashMap?.toBundle())
        })
    }

    private fun setupRecyclerView() {
        adapter = LibraryAdapter(this)

        // The grid uses 6 spans because it divides evenly by 2 and by 3. That gives three tiles or
        // two tiles per row.
        val gridLayoutManager = GridLayoutManager(activity, 6)
        // Six columns: small tiles take two, medium tiles three, everything else the full row
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The adapter's items must all be LibraryViewItem, or the cast throws. For example,
            // "BOOK" gives 3, so two books share a row. The mapper's "LISTX1" falls to else and
            // takes 6.
            override fun getSpanSize(position: Int): Int {

                return when ((adapter.getItems()[position] as LibraryViewItem).size) {
                    "3x",
                    "BIGX3",
                    "LISTX3" -> 2

                    "2x",
                    "BOOK",
                    "LISTX2" -> 3

                    else -> 6
                }
            }
        }

        libraryHomeList.layoutManager = gridLayoutManager
        libraryHomeList.adapter = adapter
    }

    private fun showShimmer() {
        // The also block runs even when the safe call is skipped, so the view is null-checked
        // again before it is shown.
        shimmerFrameLayout
            ?.startShimmer()
            .also {
                shimmerFrameLayout?.let {
                    showView(it)
                }
            }
    }

    private fun hideShimmer() {
        shimmerFrameLayout
            ?.stopShimmer()
            .also {
                shimmerFrameLayout?.let {
                    hideView(it)
                }
            }
    }

    // The !! on fragmentManager throws if the fragment has already been detached.
    private fun showUnauthorizedDialog() {
        val dialogErrorDialog = BadRequestDialog.newInstance("unauthorized")
        dialogErrorDialog.show(fragmentManager!!, "BadRequestDialog")
    }

    // The shimmer is only started in onActivityCreated. It is hidden here the first time loading
    // turns false, and this path never shows it again.
    private fun setProgressVisible(visible: Boolean) {
        setVisible(progressBarCenter, visible)

        if (!visible) {
            hideShimmer()
        }
    }

    override fun handle(action: BaseAction) {
        // A row's share button: its share text (ViralShareData.deepLink, as WhatsAppSharing reads it) goes to the chooser.
        if (action is ViralShareData) {
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, action.deepLink), null))
            return
        }
        viewModel.onAction(action)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model must exist before observeViewModel. The observers only deliver once the
        // view is started, so the adapter set in setupRecyclerView is ready before the first
        // setItems call.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LibraryViewModel::class.java)
        observeViewModel()
        setupRecyclerView()
        showShimmer()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.new_library_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen refetches the library with the
        // current preference and the installed sources.
        viewModel.fetchFeatures(getStudentClass(), getInstalledSourceIds())
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            // A ViewPager can call this before onActivityCreated or injection, so each step is
            // skipped until its field is initialised. The page-view event is published each time
            // the tab becomes visible.
            if (::viewModel.isInitialized) {
                viewModel.selectTab("LibraryFragment")
            }

            if (::analyticsPublisher.isInitialized) {
                analyticsPublisher.publish(
                    StructuredEvent("library_page_view", "library_page_view")
                )
            }
        }
    }
}
