/*
 * Shows a list of similar live classes for one question in a recycler view. The cards are laid out
 * vertically or horizontally, following the orientation passed in the arguments. onActivityCreated
 * reads the arguments, builds the layout, subscribes to the view model's Resource stream and to
 * the app-wide event bus, and then asks the view model to load data. Each load first clears the
 * status chips and widgets. A Success response then refills the list, adds one chip per status tag
 * and wires the view-all button, and tapping an unselected chip reloads with that chip's key.
 */
package com.ixtetro.orientation.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtetro.IxteTro
import com.ixtetro.EventBus.ButtonWidgetClickEvent
import com.ixtetro.R
import com.ixtetro.apiErrorToast
import com.ixtetro.data.Resource
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.orientation.model.CardsOrientation
import com.ixtetro.similarliveclass.SimilarLiveClassViewModel
import com.ixtetro.setVisibleState
import com.ixtetro.show
import com.ixtetro.toast
import com.ixtetro.ui.BadRequestDialog
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.videopageliveclass.model.LiveClassStatus
import com.ixtetro.videopageliveclass.model.VideoPageSimilarLiveClass
import com.ixtetro.widgetmanager.ui.WidgetAdapter
import com.google.android.material.chip.Chip
import dagger.android.support.DaggerFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlin.collections.mapOf
import kotlinx.android.synthetic.main.fragment_video_page_live_class.*

class VideoPageLiveClassFragment : DaggerFragment() {

    companion object {

        private const val QUESTION_ID_KEY = "questionId"
        private const val ORIENTATION_KEY = "orientation"

        /**
         * Stores the question id and orientation in the arguments bundle, where readArguments
         * reads them back. The orientation is read back with getParcelable.
         */
        fun newInstance(
                questionId: String,
                cardsOrientation: CardsOrientation
        ): VideoPageLiveClassFragment {
            val args = bundleOf(
                QUESTION_ID_KEY to questionId,
                ORIENTATION_KEY to cardsOrientation
            )
            return VideoPageLiveClassFragment().apply { arguments = args }
        }
    }

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    private lateinit var mViewModel: SimilarLiveClassViewModel

    private lateinit var mAdapter: WidgetAdapter
    // Subscription to the global event bus. observeWidgetClicks replaces it on each call, and
    // onDestroy disposes it.
    private var disposable: Disposable? = null

    private var questionId: String = ""
    // These defaults apply until readArguments runs or when the arguments lack a value.
    private var orientation: CardsOrientation = CardsOrientation.VERTICAL
    private var layoutOrientation = LinearLayoutManager.VERTICAL

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_video_page_live_class, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model must exist before observeViewModel and loadLiveClasses run, because both
        // use the lateinit field.
        mViewModel = ViewModelProvider(this, mViewModelFactory).get(SimilarLiveClassViewModel::class.java)

        readArguments()
        setupLayout()
        observeViewModel()
        readArguments()

        // The params are built after readArguments so they carry the argument values rather than
        // the field defaults.
        mViewModel.commonParams = buildParams()

        // The first load always uses the "default" key.
        loadLiveClasses(questionId)
    }

    private fun updateOrientation(orientation: CardsOrientation) {
        // The title is visible only for horizontal cards; renderLiveClasses later fills in its
        // text.
        tvLiveClassTitle.isVisible = orientation == CardsOrientation.HORIZONTAL
        layoutOrientation = when (this.orientation) {
            CardsOrientation.VERTICAL -> LinearLayoutManager.VERTICAL
            CardsOrientation.HORIZONTAL -> LinearLayoutManager.HORIZONTAL
        }
    }

    private fun setupLayout() {
        updateOrientation(orientation)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // layoutOrientation has to be set before this line, which is why setupLayout calls
        // updateOrientation first.
        rvWidgets.layoutManager = LinearLayoutManager(requireContext(), layoutOrientation, false)

        mAdapter = WidgetAdapter(requireContext())
        rvWidgets.adapter = mAdapter
    }

    private fun readArguments() {
        questionId = arguments?.getString(QUESTION_ID_KEY) ?: ""

        orientation = arguments?.getParcelable<CardsOrientation>(ORIENTATION_KEY) ?: CardsOrientation.VERTICAL
    }

    private fun buildParams(): Map<String, Any> = mapOf(
            "source" to "mpvp",
            "parent_id" to questionId,
            "orientation" to orientation
    )

    private fun showUnauthorizedDialog() {
        BadRequestDialog.newInstance("unauthorized")
                .show(parentFragmentManager, "BadRequestDialog")
    }

    private fun showNetworkError() {
        context?.let { currentContext ->
            if (NetworkUtils.isConnectedToInternet(currentContext)) {
                toast(getString(R.string.somethingWentWrong))
            } else {
                toast(getString(R.string.string_noInternetConnection))
            }
        }
    }

    private fun observeWidgetClicks() {
        // Disposing the previous subscription first means repeated calls leave only one live
        // subscription to the bus.
        disposable?.dispose()
        disposable = IxteTro.getInstance().getBus()!!.observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    if (event is ButtonWidgetClickEvent) {
                        // Any ButtonWidgetClickEvent posted on the bus triggers this deeplink, and
                        // other event types are ignored. Handling runs on the main thread because
                        // it touches the context and the view model.
                        deeplinkAction.performAction(requireContext(), event.widgetAction?.deeplink)
                        mViewModel.trackEvent("view_all_bottom_click_lc_mpvp")
                    }
                }
    }

    private fun observeViewModel() {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. The
        // progress bar hides only on Success or on a Progress value with loading false.
        mViewModel.getSimilarLiveClassData().observe(viewLifecycleOwner, { response ->
            when (response) {
                is Resource.Success -> {
                    showProgress(false)
                    renderLiveClasses(response.data)
                }
                is Resource.Failure -> showNetworkError()
                is Resource.BadRequest -> {
                    showUnauthorizedDialog()
                }
                is Resource.ApiError -> {
                    handleError(response.error)
                }
                is Resource.Progress -> {
                    showProgress(response.loading)
                }
            }
        })

        observeWidgetClicks()
    }

    private fun handleError(error: Throwable) {
        apiErrorToast(error)
    }

    private fun showProgress(loading: Boolean) {
        progressBar.setVisibleState(loading)
    }

    private fun renderLiveClasses(data: VideoPageSimilarLiveClass) {
        // This shows the button, and the deeplink check below then decides its final visibility,
        // so a blank view-all link ends up hidden.
        updateViewAll(true)

        if (orientation == CardsOrientation.HORIZONTAL) {
            tvLiveClassTitle.show()
            tvLiveClassTitle.text = data.titleText
        }

        buttonViewAll.isVisible = data.viewAllDeepLink.isNotBlank()
        // The listener captures this response's data, and the next render replaces it.
        buttonViewAll.setOnClickListener {
            deeplinkAction.performAction(it.context, data.viewAllDeepLink)
            mViewModel.trackEvent("view_all_top_click_lc_mpvp")
        }

        // The view model filters the items for the current orientation, and the adapter then
        // replaces its whole list.
        mAdapter.replaceWidgets(mViewModel.filterCardsForOrientation(orientation, data.items))

        // Chips are appended here. They do not pile up across loads because loadLiveClasses clears
        // the group first.
        data.statusTags.forEach { status ->
            addStatusChip(status)
        }

        // The event name comes from the selected tag's key. With no selected tag, string
        // interpolation yields "null_viewed_lc_mpvp".
        mViewModel.trackEvent("${data.selectedStatusTag?.key}_viewed_lc_mpvp")
    }

    // Chips and widgets are cleared before the request, so the list stays empty until the next
    // Success arrives.
    private fun loadLiveClasses(questionId: String, key: String = "default") {
        updateViewAll(false)
        mViewModel.loadSimilarLiveClass(questionId, key)
    }

    private fun addStatusChip(status: LiveClassStatus)
            : Chip {
        // The chip is inflated with attachToRoot set to false and added to the group explicitly
        // below.
        val chip = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_video_page_live_class_status_chip, statusChipGroup, false) as Chip

        chip.text = status.status

        chip.setOnClickListener {
            // Tapping the chip that is already selected does nothing, so the same key is never
            // reloaded.
            if (!status.isSelected) {
                loadLiveClasses(questionId, status.key)
                mViewModel.trackEvent("${status.key}_clicked_lc_mpvp")
            }
        }

        statusChipGroup.addView(chip)

        if (status.isSelected) {
            // check() selects by view id, so the selected chip needs a generated id before it can
            // be checked.
            chip.id = View.generateViewId()
            statusChipGroup.check(chip.id)
            chip.isCheckable = false
        }

        return chip
    }

    private fun updateViewAll(visible: Boolean) {
        buttonViewAll.isVisible = visible

        if (!visible) {
            // This clears the old chips and widgets before a new load refills them.
            statusChipGroup.removeAllViews()
            mAdapter.replaceWidgets(emptyList())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The bus subscription lives until the fragment itself is destroyed, not just its view.
        disposable?.dispose()
    }
}
