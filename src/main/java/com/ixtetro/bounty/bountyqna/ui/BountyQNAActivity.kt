/*
 * Shows a paged list of answers for one question, identified by the question id in the starting
 * intent, and routes taps on list items to viewers, comments, reporting and solution dialogs.
 * Pages come from the view model's listing LiveData as Resource results; each page's lastId
 * becomes the cursor for the next request. An InfiniteScrollListener asks for more pages as the
 * user scrolls. resetRecyclerView must run before any listing result is handled, because both
 * setPaginationLoading and handleListingEntity use the listener it creates. Results of the accept
 * and upload flows clear the list and reload it from the first page.
 */
package com.ixtetro.bounty.bountyqna.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.R
import com.ixtetro.setVisibleState
import com.ixtetro.showApiErrorMessage
import com.ixtetro.toast
import com.ixtetro.updateStatusBarColor
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.ContentTypeEvent
import com.ixtetro.base.ImageSelected
import com.ixtetro.base.QuestionSelected
import com.ixtetro.base.QuestionSolutionSelected
import com.ixtetro.base.TypedIdEvent
import com.ixtetro.base.VideoPlayed
import com.ixtetro.binding.BountyListBinding
import com.ixtetro.bounty.ImageViewerActivity
import com.ixtetro.bounty.adapter.RecyclerEntityAdapter
import com.ixtetro.bounty.bountyfeed.ui.PaytmNumberDialogFragment
import com.ixtetro.bounty.bountyfeed.ui.UploadBountySolutionActivity
import com.ixtetro.bounty.bountyvideo.BountyVideoActivity
import com.ixtetro.bounty.qna.viewmodel.BountyQnaViewModel
import com.ixtetro.data.Resource
import com.ixtetro.domain.bounty.model.BountyListingEntity
import com.ixtetro.ui.BadRequestDialog
import com.ixtetro.ui.forum.comments.CommentsActivity
import com.ixtetro.ui.pagination.InfiniteScrollListener
import com.ixtetro.utils.EventObserver
import com.ixtetro.utils.IntentUtils
import com.ixtetro.utils.KeyboardUtils
import com.ixtetro.utils.NetworkUtils
import com.google.android.material.snackbar.Snackbar
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_bounty_qna.*

class BountyQNAActivity : AppCompatActivity(), HasAndroidInjector,
    ActionHandler<BaseAction> {

    // Returned from androidInjector so Dagger can inject fragments hosted by this activity, such
    // as the dialog fragments shown here.
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    // Used once in onCreate to build the view model, so it must already be injected by then;
    // AndroidInjection.inject at the top of onCreate sets it.
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: BountyQnaViewModel

    // Assigned only in resetRecyclerView; touching it earlier throws because it is lateinit.
    // Listing results reach it only after the activity starts, since LiveData delivers to started
    // observers, and by then onCreate has called resetRecyclerView.
    private lateinit var infiniteScrollListener: InfiniteScrollListener
    // Paging cursor sent with every listing request. "0" asks for the first page; it then takes
    // each page's lastId and is set back to "0" by resetRecyclerView.
    private var lastId = "0"

    // Filled from the intent extra in onCreate and reused for every page request and reload.
    private var questionId = ""

    // Receives this activity as its ActionHandler, so taps on list items come back through handle.
    val adapter by lazy {
        RecyclerEntityAdapter(this)
    }

    // Passed to the comments screen as the screen it was opened from.
    private val screenName = "bounty_qna"

    companion object {
        /**
         * The extra key must match the one onCreate reads; starting this activity without the
         * extra makes onCreate throw.
         */
        fun createIntent(context: Context, questionId: String): Intent {
            val intent = Intent(context, BountyQNAActivity::class.java)
            intent.putExtra("QUESTION_ID", questionId)
            return intent
        }
    }

    private fun showToastByResId(@StringRes messageId: Int) {
        showToast(getString(messageId))
    }

    private fun showToast(message: String) {
        toast(message)
    }

    private fun showUnauthorizedDialog() {
        val dialog = BadRequestDialog.newInstance("unauthorized")
        dialog.show(supportFragmentManager, "BadRequestDialog")
    }

    // Driven by the observer of getWhatsAppSharingEnabled: the centre progress bar is visible
    // while that value is true.
    private fun updateProgress(visible: Boolean) {
        progressBarCenter.setVisibleState(visible)
    }

    // Sets the listener's loading flag and the bottom spinner together, so the spinner stays
    // visible exactly while a page request is marked in flight.
    private fun setPaginationLoading(loading: Boolean) {
        this.infiniteScrollListener.setLoading(loading)
        progressBarPagination.setVisibleState(loading)
    }

    private fun loadBounties(questionId: String, lastId: String) {
        viewModel.loadListing(questionId, lastId)
    }

    // Picks the message from current connectivity: the generic error when a connection exists, the
    // no-internet text when none does.
    private fun showNetworkErrorMessage() {
        val message =
            if (NetworkUtils.isConnectionAvailable(this)) R.string.somethingWentWrong else R.string.string_noInternetConnection
        toast(getString(message))
    }

    private fun showErrorDialog(e: Throwable) {
        showApiErrorMessage(e)
    }

    // A page with items and lastId "42" moves the cursor to "42", so the next scroll asks for what
    // follows it. A page with no items or a null lastId marks the last page and stops further
    // loads, while any items it carries are still appended.
    private fun handleListingEntity(listingEntity: BountyListingEntity) {
        if (listingEntity.data.isEmpty() || listingEntity.lastId == null) {
            this.infiniteScrollListener.setLastPage(true)
        } else {
            this.lastId = listingEntity.lastId.orEmpty()
        }
        adapter.appendItems(listingEntity.data)
    }

    private fun showPaytmNumberDialog() {
        PaytmNumberDialogFragment.newInstance()
            .show(supportFragmentManager, "PaytmNumberFragment")
    }

    // The order matters: resetRecyclerView sets lastId back to "0" before loadBounties reads it,
    // so the reload starts at the first page instead of after the old cursor.
    private fun refreshListing() {
        adapter.replaceItems(arrayListOf())
        resetRecyclerView()
        loadBounties(questionId = questionId, lastId = lastId)
    }

    private fun setupBackButton() {
        findViewById<AppCompatImageView>(R.id.buttonBack).setOnClickListener {
            onBackPressed()
        }
    }

    private fun observeViewModel() {
        // A Progress result drives the pagination spinner and the listener's loading flag, which
        // keeps the scroll listener from firing a second request while one is in flight; a page,
        // which an observer stopped during its load receives alone, clears them too.
        viewModel.listingLiveData.observe(this, Observer {
            when (it) {
                is Resource.Success -> {
                    setPaginationLoading(false)
                    handleListingEntity(it.data)
                }
                is Resource.Failure -> showNetworkErrorMessage()
                is Resource.BadRequest -> showUnauthorizedDialog()
                is Resource.ApiError -> showErrorDialog(it.error)
                is Resource.Progress -> setPaginationLoading(it.loading)
            }
        })
        // Shows each message the view model posts as a toast.
        viewModel.toastLiveData.observe(this, EventObserver {
            showToast(it)
        })
        viewModel.getWhatsAppSharingEnabled().observe(this, Observer {
            updateProgress(it)
        })
        // The payload holds a link, an image URL and a message. Sharing needs the link; without
        // one only the link-not-found toast appears.
        viewModel.sharePayloadLiveData.observe(this, Observer { payload ->
            payload?.getContentIfNotHandled()
                ?.let { (link, image, message) ->
                    if (link != null) shareToWhatsApp(link, image, message)
                    else showBranchLinkNotFoundError()
                }
        })
        // Only a true result reloads. The steps match refreshListing: clear the items, reset the
        // cursor and listener, then fetch the first page.
        viewModel.getAcceptLiveData().observe(this, EventObserver {
            if (it) {
                adapter.replaceItems(arrayListOf())
                resetRecyclerView()
                loadBounties(questionId = questionId, lastId = lastId)
            }
        })
        // Only the first component of the pair is shown.
        viewModel.shareLiveData.observe(this, EventObserver {
            showSnackbar(it.first, Snackbar.LENGTH_SHORT)
        })
    }

    // Builds a fresh listener so last-page and loading flags from earlier loads don't carry over.
    // Old listeners are cleared first, or two listeners could both request pages.
    private fun resetRecyclerView() {
        lastId = "0"
        recyclerViewListing.clearOnScrollListeners()
        infiniteScrollListener = object : InfiniteScrollListener(recyclerViewListing.layoutManager) {
            // The page number is ignored; the request is keyed by the lastId cursor, which
            // handleListingEntity advances.
            override fun loadPage(page: Int) {
                loadBounties(questionId = questionId, lastId = lastId)
            }
        }
        infiniteScrollListener.setPage(1)
        recyclerViewListing.addOnScrollListener(infiniteScrollListener)
        recyclerViewListing.adapter = adapter
    }

    private fun shareToWhatsApp(deeplink: String, netUrl: String?, message: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setPackage("com.whatsapp")
        intent.putExtra(Intent.EXTRA_TEXT, listOfNotNull(message, deeplink).joinToString(" "))
        if (netUrl == null) {
            intent.type = "text/plain"
        } else {
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(netUrl))
        }
        // Checked first because no app may handle an intent limited to that one package; in that
        // case the install toast is shown instead.
        if (IntentUtils.isIntentResolvable(this, intent))
            startActivity(intent)
        else
            showToastByResId(R.string.string_install_whatsApp)
    }

    // Deprecation is suppressed for the resources.getColor call. A confirmed accept goes to the
    // view model, and its answer comes back through getAcceptLiveData, which reloads the list.
    @Suppress("DEPRECATION")
    private fun showAcceptSolutionDialog(questionId: String, solutionId: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("You are accepting this solution..")
        builder.setMessage("Want to accept?")
        builder.setPositiveButton("Accept") { _, _ ->
            viewModel.acceptAnswer(questionId, solutionId)
        }
        val alertDialog = builder
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .create()
        // The dialog's buttons can be looked up only once it is shown, so the Cancel colour is set
        // in the show listener.
        alertDialog.setOnShowListener {
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(resources.getColor(R.color.black_50))
        }
        alertDialog.show()
    }

    private fun showBranchLinkNotFoundError() {
        toast(getString(R.string.error_branchLinkNotFound))
    }

    // Logs the opening of the choice, then each choice logs its own type and starts the upload
    // screen with request code 1112; onActivityResult handles a successful return.
    private fun showSubmitSolutionDialog(questionId: String) {
        viewModel.logEvent(
            AnalyticsEvent(
                "bounty_submit_solution_click",
                hashMapOf(
                    "source" to "BountyFeedFragment",
                    "type" to "selection"
                )
            )
        )
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_choose_image_video)
        // The window's own dim is cleared below, so the dialog's full-screen background is what
        // darkens the screen behind its content.
        dialog
            .window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#cc000000")))
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        dialog.show()
        dialog.setCancelable(true)
        // Tapping the full-screen background closes the dialog, like the close icon.
        dialog.findViewById<ConstraintLayout>(R.id.dialogParentViewChoose)
            .setOnClickListener {
                dialog.dismiss()
            }
        dialog.findViewById<TextView>(R.id.buttonUploadImage)
            .setOnClickListener {
                viewModel.logEvent(
                    AnalyticsEvent(
                        "bounty_submit_solution_click",
                        hashMapOf(
                            "source" to "BountyFeedFragment",
                            "type" to "image"
                        )
                    )
                )
                startActivityForResult(
                    UploadBountySolutionActivity.createIntent(
                        dialog.context,
                        questionId,
                        "image"
                    ),
                    1112
                )
                dialog.dismiss()
            }
        dialog.findViewById<AppCompatImageView>(R.id.imageViewCloseChoose)
            .setOnClickListener {
                dialog.dismiss()
            }
        dialog.findViewById<TextView>(R.id.buttonUploadVideo)
            .setOnClickListener {
                viewModel.logEvent(
                    AnalyticsEvent(
                        "bounty_submit_solution_click",
                        hashMapOf(
                            "source" to "BountyFeedFragment",
                            "type" to "video"
                        )
                    )
                )
                startActivityForResult(
                    UploadBountySolutionActivity.createIntent(
                        dialog.context,
                        questionId,
                        "video"
                    ),
                    1112
                )
                dialog.dismiss()
            }
    }

    // Logs the click before opening the comments screen for the given entity id and type.
    private fun openComments(entityId: String, entityType: String) {
        viewModel.logEvent(
            AnalyticsEvent(
                "bounty_comment_button_click",
                hashMapOf(
                    "source" to "BountyQNAActivity"
                )
            )
        )
        CommentsActivity.start(
            this,
            entityId,
            entityType,
            0,
            screenName
        )
    }

    // A null content id or source is sent as an empty string. Blank report text shows a toast and
    // leaves the dialog open; a submitted report and every close path hide the keyboard first.
    @Suppress("DEPRECATION")
    private fun showReportSpamDialog(contentId: String?, source: String?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_bounty_report_spam)
        dialog
            .window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#cc000000")))
        dialog.window
            ?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        dialog.show()
        dialog.setCancelable(true)
        dialog.findViewById<ConstraintLayout>(R.id.dialogParentViewReport)
            .setOnClickListener {
                // The dialog may have no focused view, so a throwaway view is passed to
                // hideKeyboard instead.
                val view = dialog.currentFocus ?: View(dialog.context)
                KeyboardUtils.hideKeyboard(view)
                dialog.dismiss()
            }
        dialog.findViewById<Button>(R.id.buttonSubmitReport)
            .setOnClickListener {
                if (dialog.findViewById<AppCompatEditText>(R.id.editTextInputReport).text.isNullOrBlank())
                    toast("Can not be blank...")
                else {
                    viewModel.reportSpam(
                        contentId.orEmpty(),
                        source.orEmpty(),
                        dialog.findViewById<AppCompatEditText>(R.id.editTextInputReport).text.toString()
                    )
                    val view = dialog.currentFocus ?: View(dialog.context)
                    KeyboardUtils.hideKeyboard(view)
                    dialog.dismiss()
                }
            }
        dialog.findViewById<AppCompatImageView>(R.id.imageViewCloseReport)
            .setOnClickListener {
                val view = dialog.currentFocus ?: View(dialog.context)
                KeyboardUtils.hideKeyboard(view)
                dialog.dismiss()
            }
        dialog.findViewById<TextView>(R.id.textViewCancelReport)
            .setOnClickListener {
                val view = dialog.currentFocus ?: View(dialog.context)
                KeyboardUtils.hideKeyboard(view)
                dialog.dismiss()
            }
        // Also covers dismissals that don't pass through a click handler, such as the back key on
        // this cancelable dialog.
        dialog.setOnDismissListener {
            val view = dialog.currentFocus ?: View(dialog.context)
            KeyboardUtils.hideKeyboard(view)
        }
        // Focus the report input and bring up the keyboard; failures are ignored
        try {
            dialog.findViewById<AppCompatEditText>(R.id.editTextInputReport).requestFocus()
            (dialog.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
        } catch (e: Exception) {
        }
    }

    // Anchored to the content root, with its background and message colour changed from the
    // defaults.
    private fun showSnackbar(message: String, duration: Int) {
        val snackBar: Snackbar = Snackbar.make(
            findViewById(android.R.id.content),
            message,
            duration
        )
        snackBar.view.background = snackBar.context.getDrawable(R.drawable.bg_capsule_dark_blue)
        snackBar.setActionTextColor(
            ContextCompat.getColor(
                this,
                R.color.redTomato
            )
        )
        snackBar.view.findViewById<TextView>(R.id.snackbar_text).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        snackBar.show()
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    // The first matching branch wins, so the order decides where an action goes if it matches more
    // than one type. Video and image views are logged before their viewer starts, and actions not
    // listed are passed to the view model.
    override fun handle(action: BaseAction) {
        when (action) {
            is ContentTypeEvent -> showReportSpamDialog(action.id, action.type)
            is VideoPlayed -> {
                viewModel.logEvent(
                    AnalyticsEvent(
                        "bounty_viewsolution_click",
                        hashMapOf(
                            "source" to "BountyQNAActivity",
                            "type" to "video"
                        )
                    )
                )
                startActivity(BountyVideoActivity.createIntent(this, action.videoUrl))
            }
            is ImageSelected -> {
                viewModel.logEvent(
                    AnalyticsEvent(
                        "bounty_viewsolution_click",
                        hashMapOf(
                            "source" to "BountyQNAActivity",
                            "type" to "image"
                        )
                    )
                )
                startActivity(ImageViewerActivity.newIntent(this, action.imageUrl))
            }
            is TypedIdEvent -> this.openComments(action.id, action.type)
            is QuestionSolutionSelected -> this.showAcceptSolutionDialog(
                action.questionId,
                action.solutionId
            )
            is QuestionSelected -> this.showSubmitSolutionDialog(action.questionId)
            else -> viewModel.dispatchAction(action)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1112 is the request code of the solution upload screen
        if (requestCode == 1112 &&
            resultCode == Activity.RESULT_OK
        ) {
            // After a successful upload the list is reloaded from the first page, then the number
            // dialog is shown.
            refreshListing()
            showPaytmNumberDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected fields are set before anything in this method
        // uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        updateStatusBarColor(R.color.white_20)
        val binding = DataBindingUtil.setContentView<BountyListBinding>(this, R.layout.activity_bounty_qna)
        viewModel = ViewModelProvider(this, viewModelFactory).get(BountyQnaViewModel::class.java)
        binding.setBountyItem(viewModel)
        // With a lifecycle owner set, the layout's bindings to view-model LiveData update as
        // values change.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        // The !! makes the activity throw at once if it was started without the extra that
        // createIntent adds.
        questionId = this.intent.getStringExtra("QUESTION_ID")!!
        // Observers are registered before the first load so the first listing result is handled;
        // the listener that result needs is created on the next line.
        observeViewModel()
        resetRecyclerView()
        // lastId is still "0" here, so this fetches the first page.
        loadBounties(questionId, lastId)
        setupBackButton()
    }
}
