/*
 * Shows a paged list of bounty entries and turns taps on the list, buttons and dialogs into
 * view-model calls, analytics events and screen launches. When the host activity is ready, the
 * fragment creates the adapter, gets the view model, subscribes to its live data, wires the list's
 * scroll listener, reads the URL_PATH argument and loads the first page. Each listing result adds
 * its items to the adapter and updates the lastId cursor, which the next scroll load sends back to
 * the view model. Refreshes, applied filters and a successful post-bounty result all clear the
 * list and load it again from cursor "0". Adapter callbacks arrive through handle, which opens
 * dialogs or activities locally and passes any other action to the view model.
 */
package com.ixtetro.bounty.bountyfeed.ui

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixtetro.R
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.ContentTypeEvent
import com.ixtetro.base.ImageQuestionEvent
import com.ixtetro.base.ImageSelected
import com.ixtetro.base.QuestionSelected
import com.ixtetro.base.RefreshEvent
import com.ixtetro.base.TypedIdEvent
import com.ixtetro.base.VideoPlayed
import com.ixtetro.bounty.ImageViewerActivity
import com.ixtetro.bounty.bountyvideo.BountyVideoActivity
import com.ixtetro.bounty.adapter.RecyclerEntityAdapter
import com.ixtetro.bounty.viewmodel.BountyFeedViewModel
import com.ixtetro.bounty.postbounty.ui.PostBountyActivity
import com.ixtetro.data.Resource
import com.ixtetro.defaultPrefs
import com.ixtetro.domain.bounty.model.BountyListingEntity
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.screennavigator.UploadSolutionScreen
import com.ixtetro.setVisible
import com.ixtetro.showThrowable
import com.ixtetro.toBundle
import com.ixtetro.toast
import com.ixtetro.ui.BadRequestDialog
import com.ixtetro.ui.forum.comments.CommentsActivity
import com.ixtetro.ui.main.CameraActivity
import com.ixtetro.ui.pagination.InfiniteScrollListener
import com.ixtetro.utils.AppInstallChecker
import com.ixtetro.utils.EventObserver
import com.ixtetro.utils.KeyboardUtils
import com.ixtetro.utils.NetworkUtils
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Implements ActionHandler so that the list adapter, which is created with this fragment as its
 * listener, can hand row actions back to it.
 */
class BountyFeedFragment : DaggerFragment(), ActionHandler<BaseAction> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    /**
     * Created in onActivityCreated; setUserVisibleHint checks isInitialized because it can run
     * before that.
     */
    private lateinit var viewModel: BountyFeedViewModel

    /**
     * Passed as the source value when the comments screen is opened.
     */
    private val sourceName = "bounty_feed"

    companion object {
        /**
         * Bundle key under which newInstance stores urlPath and onActivityCreated reads it back.
         */
        private const val URL_PATH = "URL_PATH"

        /**
         * The urlPath given here is sent with every list load and also decides how bookmark
         * confirmations look.
         */
        fun newInstance(urlPath: String): BountyFeedFragment {
            return BountyFeedFragment().apply {
                arguments = Bundle().apply { putString(URL_PATH, urlPath) }
            }
        }
    }

    private lateinit var adapter: RecyclerEntityAdapter
    private lateinit var infiniteScrollListener: InfiniteScrollListener
    /**
     * Paging cursor sent to loadBountyList; "0" means the first page, and handleListingResult
     * moves it to the lastId of each page.
     */
    private var lastId: String = "0"

    /**
     * Stays empty until onActivityCreated reads the argument; a missing argument also leaves it
     * empty.
     */
    private var urlPath: String = ""
    /**
     * Filled by the paytmInfo and paytmNumber observers; its blankness picks the title of the
     * number dialog.
     */
    var paytmNumber = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_bounty_feed, container, false)

    /**
     * The order below matters: the adapter must exist before setupRecyclerView attaches it, and
     * setupRecyclerView must run before the first listing result is handled, because the listing
     * observer uses infiniteScrollListener.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Resets lastId and urlPath, so urlPath must be read from the arguments after this call
        // and not before.
        initState()

        viewModel = ViewModelProvider(this, viewModelFactory).get(BountyFeedViewModel::class.java)

        observeViewModel()

        // Also sets lastId back to "0", which the first fetchBountyList call below sends.
        setupRecyclerView()

        urlPath = arguments?.getString(URL_PATH) ?: ""
        fetchBountyList(lastId)
        setupClickListeners()

        // The reply comes back through the paytmInfo observer and is stored in paytmNumber.
        viewModel.fetchPaytmInfo()
    }

    private fun observeViewModel() {
        // Maps each listing state to the UI: Progress toggles the paging spinner and loading flag,
        // Success adds a page, Failure shows a connectivity message, BadRequest shows the
        // unauthorized dialog, and ApiError shows the throwable.
        viewModel.listingState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Progress -> updatePaginationProgress(state.loading)
                is Resource.Success -> handleListingResult(state.data as BountyListingEntity)
                is Resource.Failure -> showConnectivityError()
                is Resource.BadRequest -> showUnauthorizedDialog()
                is Resource.ApiError -> handleError(state.error)
            }
        }

        // This Boolean drives the centre progress bar and not the paging spinner.
        viewModel.getWhatsAppEnabled().observe(viewLifecycleOwner, Observer(::updateProgress))

        // EventObserver is used here and for toasts, bookmarks, filters and number updates, so a
        // single navigation event leads to a single screen launch.
        viewModel.navigationLiveData.observe(viewLifecycleOwner, EventObserver { navigation ->
            val screen = navigation.screen
            // The view model's map is turned into a Bundle of extras, and a null map gives null
            // params.
            val params = navigation.hashMap?.toBundle()

            // Upload screens are started on the host activity with request code 1112. That result
            // goes to the activity's onActivityResult, not to this fragment's, which only checks
            // 111.
            if (screen is UploadSolutionScreen) {
                activity?.let {
                    screenNavigator.startActivityForResult(
                        it,
                        screen,
                        params,
                        1112
                    )
                }
            } else {
                context?.let { screenNavigator.startActivity(it, screen, params) }
            }
        })

        // The content is split into URL, image URL and message. A null URL means no share link, so
        // the link error toast is shown instead of opening WhatsApp, and null content does
        // nothing.
        viewModel.shareState.observe(viewLifecycleOwner, Observer { data ->
            data?.content?.let { (finalUrl, imageUrl, textMessage) ->
                finalUrl?.let { shareToWhatsApp(it, imageUrl, textMessage.orEmpty()) } ?: showBranchLinkError()
            }
        })

        viewModel.toastMessage.observe(viewLifecycleOwner, EventObserver(::showToast))

        // Each value is a pair of message and flag. A flag of 1 on any feed except
        // "wantToSolveBountyList" gives a long snackbar with a view-bookmark action; everything
        // else gives a plain short snackbar.
        viewModel.bookmarkState.observe(viewLifecycleOwner, EventObserver {
            if (it.second == 1 && urlPath != "wantToSolveBountyList") {
                showSnackbarWithAction(it.first, R.string.view_bookmark, Snackbar.LENGTH_LONG)
                return@EventObserver
            }
            showSnackbar(it.first, Snackbar.LENGTH_SHORT)
        })

        // Newly applied filters reload the list but keep the filter state; false values are
        // ignored.
        viewModel.filtersApplied.observe(viewLifecycleOwner, EventObserver {
            if (it) resetFeed(false)
        })

        // Both this observer and the next one write the same field. This one comes from
        // fetchPaytmInfo at startup, and the next comes from the view model's number updates.
        viewModel.paytmInfo.observe(this, EventObserver {
            paytmNumber = it
        })

        viewModel.paytmNumber.observe(this, EventObserver {
            paytmNumber = it
        })
    }

    /**
     * A successful post from PostBountyActivity clears the filters and reloads from the first
     * page, so the new entry can appear.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 111 is the request code used when opening PostBountyActivity
        if (resultCode == RESULT_OK && requestCode == 111) {
            resetFeed(true)
        }
    }

    /**
     * Needs the fragment's view, so it can only run after onCreateView, as it does from
     * onActivityCreated.
     */
    fun setupClickListeners() {
        requireView().findViewById<ConstraintLayout>(R.id.viewAskDoubt).setOnClickListener {
            // This event is logged first; openCamera then logs its own plus-icon event, so one tap
            // records two events.
            viewModel.trackEvent(
                AnalyticsEvent(
                    "bounty_asknewdoubt_button_click",
                    hashMapOf<String, Any>(
                        "source" to "BountyFeedFragment"
                    )
                )
            )
            openCamera()
        }

        // When the view model has no filter items, or an empty list, the tap does nothing and
        // nothing is logged.
        requireView().findViewById<ConstraintLayout>(R.id.viewFilter).setOnClickListener {
            val filterItemsList = viewModel.getFilterItems()
            if (filterItemsList != null && filterItemsList.isNotEmpty()) {
                viewModel.trackEvent(
                    AnalyticsEvent(
                        "bounty_filter_button_click",
                        hashMapOf<String, Any>(
                            "source" to "BountyFeedFragment"
                        )
                    )
                )
                FilterFragment.newInstance().show(childFragmentManager, "FilterFragment")
            }
        }

        // A pull to refresh does a full reset: filters are cleared and loading starts again from
        // cursor "0". The spinner is stopped by updatePaginationProgress once loading ends.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener {
                resetFeed(true)
            }

        // Opens the number dialog, whose title depends on whether paytmNumber is already set.
        requireView().findViewById<RelativeLayout>(R.id.layoutPaytm).setOnClickListener {
            showPaytmDialog()
        }
    }

    /**
     * Sends a share intent limited to the WhatsApp package, with an image stream when an image URL
     * is given and plain text otherwise.
     */
    private fun shareToWhatsApp(
        finalUrl: String,
        imageUrl: String?,
        textMessage: String
    ) {
        val whatsAppIntent = Intent(Intent.ACTION_SEND).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setPackage("com.whatsapp")
            // The message and link are joined with one space. For example, "Solve this" and link u
            // give "Solve this u", and an empty message gives " u".
            putExtra(
                Intent.EXTRA_TEXT,
                "$textMessage $finalUrl"
            )
            if (imageUrl == null) {
                type = "text/plain"
            } else {
                type = "image/*"
                // The image string is parsed as a Uri as is, and the read-permission flag set
                // above goes with it.
                putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUrl))
            }
        }
        // Launches only when the intent resolves to an installed app; otherwise a toast asks the
        // user to install WhatsApp.
        if (AppInstallChecker.isAppInstalled(activity, whatsAppIntent)) {
            startActivity(whatsAppIntent)
        } else {
            showToastFromResource(R.string.string_install_whatsApp)
        }
    }

    /**
     * Anchors the snackbar to the host activity's content view, so nothing is shown when the
     * fragment is detached and activity is null.
     */
    private fun showSnackbarWithAction(message: String, actionText: Int, length: Int) {
        activity?.apply {
            val snackbar = Snackbar.make(
                findViewById(android.R.id.content),
                message,
                length
            ).setAction(
                actionText
            ) {
                // The action only switches pages when the host is a BountyFeedActivity, calling
                // setCurrentPage(3); under any other host the action does nothing.
                if (this@BountyFeedFragment.activity != null && this@BountyFeedFragment.activity is BountyFeedActivity) {
                    (this@BountyFeedFragment.activity as BountyFeedActivity).setCurrentPage(3)
                }
            }
            // Uses the same capsule background and colours as showSnackbar, so both kinds of
            // message look alike.
            snackbar.view.background = snackbar.context.getDrawable(R.drawable.bg_capsule_dark_blue)
            snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.redTomato))
            snackbar.view.findViewById<TextView>(R.id.snackbar_text)
                .setTextColor(ContextCompat.getColor(this, R.color.white))
            snackbar.show()
        }
    }

    /**
     * Same styling as showSnackbarWithAction but without an action; the action colour is set even
     * though no action is added.
     */
    private fun showSnackbar(message: String, length: Int) {
        activity?.apply {
            val snackbar = Snackbar.make(
                findViewById(android.R.id.content),
                message,
                length
            )
            snackbar.view.background = snackbar.context.getDrawable(R.drawable.bg_capsule_dark_blue)
            snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.redTomato))
            snackbar.view.findViewById<TextView>(R.id.snackbar_text)
                .setTextColor(ContextCompat.getColor(this, R.color.white))
            snackbar.show()
        }
    }

    /**
     * Called when a share event has no final URL.
     */
    private fun showBranchLinkError() {
        showToast(getString(R.string.error_branchLinkNotFound))
    }

    /**
     * Uses the non-null-asserted fragmentManager, so it expects the fragment to be attached when a
     * BadRequest state arrives.
     */
    private fun showUnauthorizedDialog() =
        BadRequestDialog.create("unauthorized")
            .show(fragmentManager!!, "BadRequestDialog")

    /**
     * Logs a "selection" event when the chooser opens, then an "image" or "video" event for the
     * button the user picks.
     */
    private fun showSubmitSolutionDialog(questionId: String) {
        viewModel.trackEvent(
            AnalyticsEvent(
                name = "bounty_submit_solution_click",
                params = hashMapOf(
                    "source" to "BountyFeedFragment",
                    "type" to "selection"
                )
            )
        )

        // Does nothing when the fragment has no context.
        context?.let {
            Dialog(it).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.dialog_choose_image_video)
                // A translucent colour fills the full-screen window and the system dim is cleared,
                // so the dimming comes from this background alone. The feedback, number and report
                // dialogs below are set up the same way.
                window?.setBackgroundDrawable(
                    ColorDrawable(
                        Color.parseColor("#cc000000")
                    )
                )
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                show()
                // Tapping the outer parent view also dismisses the dialog, like the close icon.
                setCancelable(true)
                findViewById<ConstraintLayout>(R.id.dialogParentViewChoose).setOnClickListener {
                    dismiss()
                }
                findViewById<TextView>(R.id.buttonUploadImage).setOnClickListener {
                    viewModel.trackEvent(
                        AnalyticsEvent(
                            name = "bounty_submit_solution_click",
                            params = hashMapOf(
                                "source" to "BountyFeedFragment",
                                "type" to "image"
                            )
                        )
                    )
                    // Started on the host activity with 1112, the code the navigation observer
                    // uses for upload screens, so this result also goes to the activity rather
                    // than to this fragment.
                    activity?.startActivityForResult(
                        UploadBountySolutionActivity.createIntent(
                            context = context,
                            questionId = questionId,
                            type = "image"
                        ),
                        1112
                    )
                    dismiss()
                }
                findViewById<AppCompatImageView>(R.id.imageViewCloseChoose).setOnClickListener {
                    dismiss()
                }
                findViewById<TextView>(R.id.buttonUploadVideo).setOnClickListener {
                    viewModel.trackEvent(
                        AnalyticsEvent(
                            name = "bounty_submit_solution_click",
                            params = hashMapOf(
                                "source" to "BountyFeedFragment",
                                "type" to "video"
                            )
                        )
                    )
                    // Same launch as the image button, but with type "video".
                    activity?.startActivityForResult(
                        UploadBountySolutionActivity.createIntent(
                            context = context,
                            questionId = questionId,
                            type = "video"
                        ),
                        1112
                    )
                    dismiss()
                }
            }
        }
    }

    /**
     * Opens the camera with the "bounty" argument; the camera's result is not handled here.
     */
    private fun openCamera() {
        viewModel.trackEvent(
            AnalyticsEvent(
                "bounty_plusicon_click",
                hashMapOf<String, Any>(
                    "source" to "BountyFeedFragment"
                )
            )
        )
        activity?.let {
            startActivity(CameraActivity.createIntent(it, "bounty"))
        }
    }

    /**
     * Logs a "video" view-solution event and then opens the video screen with the URL from the
     * row.
     */
    private fun openVideoSolution(videoUrl: String) {
        viewModel.trackEvent(
            AnalyticsEvent(
                "bounty_viewsolution_click",
                hashMapOf<String, Any>(
                    "source" to "BountyFeedFragment",
                    "type" to "video"
                )
            )
        )
        context?.let {
            startActivity(BountyVideoActivity.createIntent(it, videoUrl))
        }
    }

    /**
     * The comments screen always opens with adapterPosition 0 and sourceName as its source.
     */
    private fun openComments(
        entityId: String,
        entityType: String
    ) {
        activity?.let {
            CommentsActivity.start(
                context = it,
                entityId = entityId,
                entityType = entityType,
                adapterPosition = 0,
                source = sourceName,
            )
        }
    }

    /**
     * Opened from a RefreshEvent row action. The feedback text goes to submitFeedback only when it
     * is not blank.
     */
    private fun showFeedbackDialog() {
        context?.let {
            Dialog(it).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.dialog_bounty_feedback)
                window?.setBackgroundDrawable(
                    ColorDrawable(
                        Color.parseColor("#cc000000")
                    )
                )
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                show()
                setCancelable(true)
                findViewById<ConstraintLayout>(R.id.dialogParentView).setOnClickListener {
                    // currentFocus can be null in the dialog, so a new View stands in for
                    // hideKeyboard; the same pattern is used in every dialog here.
                    KeyboardUtils.hideKeyboard(currentFocus ?: View(context))
                    dismiss()
                }
                findViewById<Button>(R.id.buttonSubmitFeedback).setOnClickListener {
                    // An empty or whitespace-only entry shows a toast and keeps the dialog open.
                    if (findViewById<AppCompatEditText>(R.id.editTextInput).text.isNullOrBlank()) {
                        showToast("Enter Your Feedback...")
                        return@setOnClickListener
                    }
                    viewModel.submitFeedback(
                            findViewById<AppCompatEditText>(R.id.editTextInput).text.toString()
                    )
                    KeyboardUtils.hideKeyboard(currentFocus ?: View(context))
                    dismiss()
                }
                findViewById<AppCompatImageView>(R.id.imageViewClose).setOnClickListener {
                    KeyboardUtils.hideKeyboard(currentFocus ?: View(context))
                    dismiss()
                }
                findViewById<TextView>(R.id.textViewCancel).setOnClickListener {
                    KeyboardUtils.hideKeyboard(currentFocus ?: View(context))
                    dismiss()
                }
                // Hides the keyboard however the dialog closes, including back presses, since the
                // dialog is cancelable.
                setOnDismissListener {
                    KeyboardUtils.hideKeyboard(currentFocus ?: View(context))
                }
                // After show(), focus moves to the input and the soft keyboard is forced open; any
                // exception here is swallowed, so the dialog still works without the keyboard.
                try {
                    (findViewById<AppCompatEditText>(R.id.editTextInput)).requestFocus()
                    val inputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Unlike the other dialogs, this one uses requireContext, which throws when the fragment is
     * not attached.
     */
    private fun showPaytmDialog() {
        Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_paytm_number)
            window?.setBackgroundDrawable(
                ColorDrawable(
                    Color.parseColor("#cc000000")
                )
            )
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            show()
            setCancelable(true)
            // The title reads "Add" while paytmNumber is blank and "Edit" once a number is known.
            if (paytmNumber.isBlank()) {
                findViewById<AppCompatTextView>(R.id.textViewTitlePaytm).text =
                    "Add Paytm Phone Number"
            } else {
                findViewById<AppCompatTextView>(R.id.textViewTitlePaytm).text =
                    "Edit Paytm Phone Number"
            }
            findViewById<ConstraintLayout>(R.id.dialogParentView).setOnClickListener {
                KeyboardUtils.hideKeyboard(currentFocus ?: View(context))
                dismiss()
            }
            findViewById<Button>(R.id.buttonSavePaytmNumber).setOnClickListener {
                // Only the length is checked: 10 or more characters pass, so "98765" is rejected
                // and "9876543210" is sent to updatePaytmNumber.
                if (findViewById<AppCompatEditText>(R.id.editTextInputPaytmNumber).text.toString().length < 10) {
                    showToast("Enter Valid number")
                    return@setOnClickListener
                }
                viewModel.updatePaytmNumber(
                    findViewById<AppCompatEditText>(R.id.editTextInputPaytmNumber).text.toString()
                )
                KeyboardUtils.hideKeyboard(currentFocus ?: View(context))
                dismiss()
            }
            findViewById<AppCompatImageView>(R.id.imageViewClosePaytm).setOnClickListener {
                KeyboardUtils.hideKeyboard(currentFocus ?: View(context))
                dismiss()
            }
            findViewById<TextView>(R.id.textViewCancelPaytm).setOnClickListener {
                KeyboardUtils.hideKeyboard(currentFocus ?: View(context))
                dismiss()
            }
            setOnDismissListener {
                KeyboardUtils.hideKeyboard(currentFocus ?: View(context))
            }
            try {
                (findViewById<AppCompatEditText>(R.id.editTextInputPaytmNumber)).requestFocus()
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Opened from a ContentTypeEvent row; the report is sent with the entity id and type of that
     * row.
     */
    private fun showReportSpamDialog(
        entityId: String,
        entityType: String
    ) {
        context?.let {
            Dialog(it).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.dialog_bounty_report_spam)
                window?.setBackgroundDrawable(
                    ColorDrawable(
                        Color.parseColor("#cc000000")
                    )
                )
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                show()
                setCancelable(true)
                findViewById<ConstraintLayout>(R.id.dialogParentViewReport).setOnClickListener {
                    KeyboardUtils.hideKeyboard(currentFocus ?: View(context))
                    dismiss()
                }
                findViewById<Button>(R.id.buttonSubmitReport).setOnClickListener {
                    // A blank reason shows a toast and keeps the dialog open; nothing is sent.
                    if (findViewById<AppCompatEditText>(R.id.editTextInputReport).text.isNullOrBlank()) {
                        showToast("Can not be blank...")
                        return@setOnClickListener
                    }
                    viewModel.reportSpam(
                            entityId,
                            entityType,
                            findViewById<AppCompatEditText>(R.id.editTextInputReport).text.toString()
                    )
                    KeyboardUtils.hideKeyboard(currentFocus ?: View(context))
                    dismiss()
                }
                findViewById<AppCompatImageView>(R.id.imageViewCloseReport).setOnClickListener {
                    KeyboardUtils.hideKeyboard(currentFocus ?: View(context))
                    dismiss()
                }
                findViewById<TextView>(R.id.textViewCancelReport).setOnClickListener {
                    KeyboardUtils.hideKeyboard(currentFocus ?: View(context))
                    dismiss()
                }
                setOnDismissListener {
                    KeyboardUtils.hideKeyboard(currentFocus ?: View(context))
                }
                try {
                    (findViewById<AppCompatEditText>(R.id.editTextInputReport)).requestFocus()
                    val inputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Empties the adapter before loading again, so items from the new first page are not appended
     * after the old ones.
     */
    private fun resetFeed(shouldClearFilter: Boolean) {
        adapter.replaceItems(ArrayList())
        if (shouldClearFilter) {
            // Clears the filter parameters, the filter JSON, the filter items and the sort items,
            // so the next load is unfiltered.
            viewModel.setFilterParams(null)
            viewModel.setFiltersJson(null)
            viewModel.setFilterItems(null)
            viewModel.setSortItems(null)
        }
        // Must run before fetchBountyList, because it resets lastId to "0" and replaces the scroll
        // listener, clearing its last-page flag; without it the fetch would go on from the old
        // cursor.
        setupRecyclerView()
        fetchBountyList(lastId)
    }

    /**
     * Called on startup and on every reset. It rebuilds the paging listener from scratch so the
     * old one's last-page and page state do not carry over.
     */
    private fun setupRecyclerView() {
        lastId = "0"

        // Removes the earlier listener first; otherwise each reset would add one more listener,
        // and each would start its own load.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewListing).clearOnScrollListeners()
        val layoutManager = requireView().findViewById<RecyclerView>(R.id.recyclerViewListing).layoutManager
        infiniteScrollListener = object : InfiniteScrollListener(layoutManager) {
            // The page number is ignored; loading is driven by the lastId cursor. The context
            // check stops loads after the fragment is detached.
            override fun loadPage(page: Int) {
                if (context != null) fetchBountyList(lastId)
            }
        }
        // The listener starts on page 1 because the first page is fetched directly by the caller,
        // not by scrolling.
        infiniteScrollListener.page = 1
        requireView().findViewById<RecyclerView>(R.id.recyclerViewListing)
            .addOnScrollListener(infiniteScrollListener)

        requireView().findViewById<RecyclerView>(R.id.recyclerViewListing).adapter = adapter
    }

    /**
     * Runs on every onActivityCreated, so a fresh, empty adapter replaces any earlier one.
     */
    private fun initState() {
        adapter = RecyclerEntityAdapter(
            listener = this,
        )
        lastId = "0"
        urlPath = ""
    }

    /**
     * Every load sends the current urlPath with the cursor, so the feed type stays the same across
     * pages.
     */
    private fun fetchBountyList(lastId: String) = viewModel.loadBountyList(lastId, urlPath)

    private fun handleError(error: Throwable) {
        this@BountyFeedFragment.showThrowable(error)
    }

    /**
     * A Failure state shows a generic error when the device has a connection and a no-internet
     * message when it does not.
     */
    private fun showConnectivityError() {
        context?.let {
            if (NetworkUtils.isConnected(it)) {
                this@BountyFeedFragment.toast(getString(R.string.somethingWentWrong))
            } else {
                this@BountyFeedFragment.toast(getString(R.string.string_noInternetConnection))
            }
        }
    }

    private fun showToast(message: String) {
        this@BountyFeedFragment.toast(message)
    }

    private fun showToastFromResource(messageRes: Int) {
        this@BountyFeedFragment.showToast(getString(messageRes))
    }

    /**
     * Each page extends the list. A page that is empty or has a null lastId marks the end of
     * paging and leaves the cursor unchanged.
     */
    private fun handleListingResult(data: BountyListingEntity) {
        if (data.data.isEmpty() || data.lastId == null) {
            infiniteScrollListener.isLastPage = true
        } else {
            // For example, if the first page returns lastId "abc", the next scroll load calls
            // loadBountyList("abc", urlPath).
            lastId = data.lastId ?: ""
        }

        // Items are still appended on the last page, so a final partial page with a null lastId is
        // still shown.
        adapter.appendItems(data.data)

        // A non-blank solutionUrl is saved in the default preferences under BOUNTY_SOLUTION_URL,
        // where later listings overwrite it.
        if (data.solutionUrl.isNotBlank()) {
            context?.let {
                defaultPrefs(it).edit {
                    putString("BOUNTY_SOLUTION_URL", data.solutionUrl)
                }
            }
        }
    }

    /**
     * Controlled by the view model's WhatsApp-enabled live data, not by the listing state.
     */
    private fun updateProgress(enabled: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.progressBarCenter).setVisible(enabled)
    }

    private fun updatePaginationProgress(enabled: Boolean) {
        // While this flag is true the scroll listener holds back further page requests, so a page
        // is not fetched twice.
        infiniteScrollListener.isLoading = enabled
        requireView().findViewById<ProgressBar>(R.id.progressBarPagination).setVisible(enabled)
        // The pull-to-refresh spinner stays visible until loading finishes, whatever the result.
        if (!enabled) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        }
    }

    /**
     * Logs a tab-view event each time the fragment becomes visible, tagged with urlPath as the
     * source.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // The hint can arrive before onActivityCreated, and skipping here avoids reading the
            // lateinit viewModel too early.
            if (this::viewModel.isInitialized) {
                viewModel.trackEvent(
                    AnalyticsEvent(
                        "bounty_tabs_view",
                        hashMapOf<String, Any>(
                            "source" to urlPath
                        )
                    )
                )
            }
        }
    }

    /**
     * Routes adapter actions: each type matched below opens a dialog or screen here, and any other
     * action goes to the view model.
     */
    override fun handle(action: BaseAction) {
        when (action) {
            is RefreshEvent -> {
                showFeedbackDialog()
            }
            is ContentTypeEvent -> {
                showReportSpamDialog(action.id, action.type)
            }
            is VideoPlayed -> {
                openVideoSolution(action.videoUrl)
            }
            is TypedIdEvent -> {
                viewModel.trackEvent(
                    AnalyticsEvent(
                        "bounty_comment_button_click",
                        hashMapOf<String, Any>(
                            "source" to "BountyFeedFragment"
                        )
                    )
                )
                openComments(action.id, action.type)
            }
            is QuestionSelected -> {
                showSubmitSolutionDialog(action.questionId)
            }
            is ImageSelected -> {
                viewModel.trackEvent(
                    AnalyticsEvent(
                        "bounty_viewsolution_click",
                        hashMapOf<String, Any>(
                            "source" to "BountyFeedFragment",
                            "type" to "image"
                        )
                    )
                )
                context?.let {
                    it.startActivity(ImageViewerActivity.newIntent(it, action.imageUrl))
                }
            }
            is ImageQuestionEvent -> {
                // Started from this fragment with code 111, so a successful result comes back to
                // onActivityResult above and reloads the feed. The non-null-asserted context means
                // the fragment must be attached.
                startActivityForResult(
                    PostBountyActivity.createIntent(
                        context = context!!,
                        imageUrl = action.imageUrl,
                        questionId = action.questionId,
                        reUpload = false,
                        showInfo = action.isEnabled
                    ),
                    111
                )
            }
            else -> {
                // Actions not matched above are handled by the view model, which may reply through
                // the navigation, share, bookmark or toast live data observed above.
                viewModel.handleAction(action)
            }
        }
    }
}
