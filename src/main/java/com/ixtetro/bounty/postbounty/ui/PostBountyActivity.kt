/*
 * Runs the screen where a student posts a question as a bounty. It reads the question id and image
 * from its intent and asks BountyViewModel for form data. The user picks exam, subject and chapter
 * from selection dialogs and types an amount. Proceed posts the form. A response that needs
 * payment opens PaymentCheckoutFragment, whose callback starts PaymentActivity with request 101;
 * otherwise, or after paying, a success dialog appears. Its dismissal saves the question id under
 * LAST_BOUNTY_QID and then either returns RESULT_OK for a re-upload or opens the bounty feed.
 */
package com.ixtetro.bounty.postbounty.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.analytics.model.StructuredEvent
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.ValueEvent
import com.ixtetro.binding.BountyLayoutBinding
import com.ixtetro.bounty.bountyfeed.ui.BountyFeedActivity
import com.ixtetro.bounty.bountyfeed.ui.BountyInfoFragment
import com.ixtetro.bounty.state.BountyState
import com.ixtetro.bounty.adapter3.BountyAdapter
import com.ixtetro.bounty.viewmodel2.BountyViewModel
import com.ixtetro.data.Resource
import com.ixtetro.domain.bounty.model.BountyPostDataEntity
import com.ixtetro.domain.bounty.model.BountyPostDataResponseEntity
import com.ixtetro.domain.payment.entities.PaymentActivityBody
import com.ixtetro.domain.payment.entities.PaymentStartBody
import com.ixtetro.domain.payment.entities.PaymentStartInfo
import com.ixtetro.payment.ui.PaymentStatusActivity
import com.ixtetro.paymentv2.ui.PaymentActivity
import com.ixtetro.ui.BadRequestDialog
import com.ixtetro.utils.EventObserver
import com.ixtetro.utils.KeyboardUtils
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.StudentPrefs
import com.ixtetro.vipplan.ui.PaymentActivityCallback
import com.ixtetro.vipplan.ui.PaymentCheckoutFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_post_bounty.*

class PostBountyActivity : AppCompatActivity(), HasAndroidInjector, ActionHandler<BaseAction>, PaymentActivityCallback {

    // Intent extra keys. createIntent writes all four, and readIntentExtras and onCreate read them
    // back.
    companion object {

        const val IMAGE_URL = "IMAGE_URL"
        const val QUESTION_ID = "QUESTION_ID"
        const val RE_UPLOAD = "RE_UPLOAD"
        const val SHOW_INFO = "SHOW_INFO"

        /**
         * Builds the launch intent. showInfo opens the info sheet at start. reUpload is stored as
         * a boolean, and readIntentExtras turns it into the 1 or 0 passed to fetchBountyData,
         * postBountyData and the page-view event.
         */
        fun createIntent(
                context: Context,
                imageUrl: String,
                questionId: String,
                showInfo: Boolean = false,
                reUpload: Boolean = false
        ): Intent {
            val intent = Intent(context, PostBountyActivity::class.java)
            intent.putExtra(IMAGE_URL, imageUrl)
            intent.putExtra(QUESTION_ID, questionId)
            intent.putExtra(SHOW_INFO, showInfo)
            intent.putExtra(RE_UPLOAD, reUpload)
            return intent
        }
    }


    // Filled by AndroidInjection.inject at the start of onCreate and handed to hosted fragments
    // through androidInjector().
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    // Used once in onCreate to obtain viewModel, so viewModel may only be touched after that line.
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: BountyViewModel

    // 1 when opened for re-upload, else 0. It decides whether the already-posted check runs and
    // how the success dialog ends the screen.
    private var reUpload = 0

    // The open selection dialog, kept so handle() can dismiss it once a value is picked. Each new
    // selection dialog overwrites it.
    private var currentDialog: Dialog? = null

    // Tags which list the open selection dialog shows: Loading for exams, Success for subjects,
    // Empty for chapters. handle() branches on it to know which field and list a picked value
    // belongs to.
    private var selectionType: BountyState? = null

    // Typed amount. It is 0 when the text is empty or not an integer, and it is checked against
    // minAmount and maxAmount when Proceed is tapped.
    var amount = 0

    // Set only by populateBountyData. Until then both are 0, so any amount above 0 fails the
    // maximum check, while 0 passes both checks.
    var maxAmount = 0
    var minAmount = 0
    private var imageUrl: String = ""
    private var questionId = ""
    // Taken from entity.bountyId in populateBountyData, then sent as the package id when posting
    // and in the transaction-success event.
    private var packageId = ""
    // bountyAmount and bountyId come from a post response that needs payment, and they feed the
    // checkout fragment.
    private var bountyAmount = ""
    private var bountyId = ""

    // One adapter is shared by every selection dialog and created on first use. It is given this
    // activity, which implements ActionHandler.
    val adapter: BountyAdapter by lazy { BountyAdapter(this) }

    // Options are stored as (label, selected) pairs, where true marks the entry equal to the
    // field's current text. For example, prefill "Physics" with subjects ["Maths","Physics"] gives
    // [("Maths",false),("Physics",true)].
    private var exams: MutableList<Pair<String, Boolean>> = ArrayList()
    private var subjects: MutableList<Pair<String, Boolean>> = ArrayList()
    private var chapters: MutableList<Pair<String, Boolean>> = ArrayList()

    // Title text from the latest post response, shown by showPostSuccessDialog. It is set before
    // any payment starts, so the dialog shown after paying uses the same text.
    var postSuccessTitle = ""


    // Opened from the FAQ link, and at start when SHOW_INFO is true.
    private fun showBountyInfoSheet() {
        BountyInfoFragment.newInstance()
                .show(supportFragmentManager, "BountyInfoFragment")
    }

    // Wired in onCreate after the first data request, so every button works even before the form
    // data has arrived.
    private fun setupClickListeners() {
        textViewSelectExam.setOnClickListener {
            showSelectionDialog(BountyState.Loading, exams)
        }

        textViewSelectSubject.setOnClickListener {
            showSelectionDialog(BountyState.Success, subjects)
        }

        textViewSelectChapter.setOnClickListener {
            // Chapter depends on subject, so a blank subject is refused. An empty chapter cache
            // starts a fetch with true, while handle() passes false. updateChapters opens the
            // dialog only when the returned pair's second value is true. With a cached list, the
            // dialog opens at once.
            if (textViewSelectSubject.text.isNullOrBlank()) {
                AppUtils.showToast(this, "Enter Subject")
            } else if (chapters.isEmpty()) {
                viewModel.fetchChapterData(
                    textViewSelectSubject.text.toString(),
                    questionId,
                    true
                )
            } else {
                showSelectionDialog(BountyState.Empty, chapters)
            }
        }

        buttonProceed.setOnClickListener {
            // Both bounds are inclusive. With min 10 and max 500, 500 posts, 501 gets the maximum
            // toast and 9 gets the minimum toast. Field texts are sent as shown, so an unpicked
            // chapter posts an empty string.
            if (amount > maxAmount) {
                AppUtils.showToast(this, "Maximum amount is ₹ $maxAmount")
            } else if (amount < minAmount) {
                AppUtils.showToast(this, "Minimum amount is ₹ $minAmount")
            } else {
                viewModel.postBountyData(
                    packageId,
                    textViewSelectSubject.text.toString(),
                    textViewSelectChapter.text.toString(),
                    textViewSelectExam.text.toString(),
                    amount.toString(),
                    reUpload,
                    questionId
                )
            }

        }

        textViewFaq.setOnClickListener {
            showBountyInfoSheet()
        }

        buttonBack.setOnClickListener {
            onBackPressed()
        }

        // Opens the feedback dialog, whose text goes to viewModel.postBountyFeedback.
        cardViewFeedback.setOnClickListener {
            showFeedbackDialog()
        }
    }

    // Both string extras are asserted non-null, so starting this screen without createIntent's
    // QUESTION_ID or IMAGE_URL throws a NullPointerException.
    private fun readIntentExtras() {
        questionId = intent.getStringExtra(QUESTION_ID)!!
        imageUrl = intent.getStringExtra(IMAGE_URL)!!
        reUpload = if (intent.getBooleanExtra(RE_UPLOAD, false)) 1 else 0

        // For a new post, a question whose id equals the one saved by the success dialog is
        // refused; re-uploads skip this check. Only one id is remembered, so posting a different
        // question lifts the block on the earlier one.
        if (reUpload != 1) {
            val sharedPreferences = AppUtils.getSharedPrefs(applicationContext)
            val lastPostedBountyQuestionId =
                sharedPreferences.getString("LAST_BOUNTY_QID", "")
            if (lastPostedBountyQuestionId == questionId) {
                AppUtils.showToast(this, "Question already posted")
                // finish() does not return from onCreate, so onCreate checks isFinishing and
                // stops there for a refused question.
                finish()
            }
        }
    }

    // Called in onCreate before fetchBountyData, so observers are in place before any request
    // starts. The bounty-data and chapter streams treat errors the same way: Failure shows a
    // network-aware toast, BadRequest shows a dialog and ApiError goes to
    // AppUtils.handleThrowable.
    private fun observeViewModel() {
        viewModel.getErrorMessage().observe(this, EventObserver(::showStringResToast))
        viewModel.getToastMessage().observe(this, EventObserver(::showToastMessage))
        // Success fills the form; Progress is handed to onRefresh.
        viewModel.getBountyData().observe(this, Observer { resource ->
            when (resource) {
                is Resource.Success -> {
                    populateBountyData(resource.data)
                }
                is Resource.Failure -> {
                    showConnectionError()
                }
                is Resource.BadRequest -> {
                    showBadRequestDialog()
                }
                is Resource.ApiError -> {
                    showThrowableError(resource.error)
                }
                is Resource.Progress -> {
                    onRefresh(resource.loading)
                }
            }
        })

        viewModel.getChapterData().observe(this, Observer { resource ->
            when (resource) {
                is Resource.Success -> {
                    updateChapters(resource.data)
                }
                is Resource.Failure -> {
                    showConnectionError()
                }
                is Resource.BadRequest -> {
                    showBadRequestDialog()
                }
                is Resource.ApiError -> {
                    showThrowableError(resource.error)
                }
                is Resource.Progress -> {
                    onRefresh(resource.loading)
                }
            }
        })

        // A transaction value of exactly "1" means payment is needed: the amount and id are
        // stored, checkout opens and the pop-up view is logged. Any other value, null included,
        // shows the success dialog straight away.
        viewModel.getPostBountyResponse().observe(this, EventObserver { it: BountyPostDataResponseEntity ->
            postSuccessTitle = it.popUpData.orEmpty()
            if (it.transaction == "1") {
                bountyAmount = it.bountyAmount.orEmpty()
                bountyId = it.bountyId.orEmpty()
                showCheckoutFragment()
                viewModel.trackEvent(
                        AnalyticsEvent(
                                "bounty_payment_pop_up_view",
                                hashMapOf("source" to "PostBountyActivity")
                        )
                )
            } else {
                showPostSuccessDialog()
            }
        })
    }

    // Adds the checkout fragment only when no fragment with this tag is visible, so repeated
    // responses do not stack copies. It swaps the form area for the fragment container, and
    // hideCheckoutFragment swaps them back.
    private fun showCheckoutFragment() {
        val fragment = supportFragmentManager.findFragmentByTag("CheckoutFragment")
        if (fragment == null || !fragment.isVisible) {
            AppUtils.show(fragmentContainer)
            AppUtils.hide(constraintLayout)
            // Built from bountyAmount and bountyId, so those must already be set by the
            // post-response observer.
            val startInfo = PaymentStartInfo(
                    bountyAmount,
                    null,
                    bountyId,
                    bountyId,
                    true
            )
            // Added to the back stack under its tag, so Back pops it and onBackPressed then
            // restores the form.
            showFragment(
                    R.id.fragmentContainer,
                    PaymentCheckoutFragment.newInstance(
                            PaymentStartBody(
                                    "bounty",
                                    null,
                                    startInfo
                            )
                    ),
                    "CheckoutFragment"
            )
        }
    }

    // Full-screen feedback dialog. The backdrop, close icon and cancel text each dismiss it, and
    // submit needs non-blank text.
    private fun showFeedbackDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_bounty_feedback)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#cc000000")))
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog.show()
        dialog.setCancelable(true)
        val parentView = dialog.findViewById<ConstraintLayout>(R.id.dialogParentView)

        // Each close path hides the keyboard first. It passes the focused view, or a new View when
        // nothing has focus, so hideKeyboard always gets a view.
        parentView.setOnClickListener {
            KeyboardUtils.hideKeyboard(
                    dialog.currentFocus ?: View(dialog.context)
            )
            dialog.dismiss()
        }
        val buttonSubmitFeedback = dialog.findViewById<Button>(R.id.buttonSubmitFeedback)
        val editTextInput = dialog.findViewById<AppCompatEditText>(R.id.editTextInput)
        buttonSubmitFeedback.setOnClickListener {
            if (editTextInput.text.isNullOrBlank()) {
                AppUtils.showToast(this, "Enter Your Feedback...")
            } else {
                viewModel.postBountyFeedback(editTextInput.text.toString())
                KeyboardUtils.hideKeyboard(
                        dialog.currentFocus ?: View(dialog.context)
                )
                dialog.dismiss()
            }
        }

        val imageViewClose = dialog.findViewById<AppCompatImageView>(R.id.imageViewClose)
        imageViewClose.setOnClickListener {
            KeyboardUtils.hideKeyboard(
                    dialog.currentFocus ?: View(dialog.context)
            )
            dialog.dismiss()
        }

        val textViewCancel = dialog.findViewById<TextView>(R.id.textViewCancel)
        textViewCancel.setOnClickListener {
            KeyboardUtils.hideKeyboard(
                    dialog.currentFocus ?: View(dialog.context)
            )
            dialog.dismiss()
        }

        // Also hides the keyboard when the dialog is cancelled by Back or by a tap outside, since
        // those skip the click handlers.
        dialog.setOnDismissListener {
            KeyboardUtils.hideKeyboard(
                    dialog.currentFocus ?: View(dialog.context)
            )
        }
        // Focuses the input and forces the soft keyboard open. Any exception here only leaves the
        // keyboard closed.
        try {
            editTextInput.requestFocus()
            val imm =
                    dialog.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        } catch (e: Exception) {
            // showing the keyboard is optional
        }
    }

    // Does nothing once the state is saved, since commit() would throw IllegalStateException then.
    // In that case the fragment is not shown and nothing retries.
    private fun showFragment(containerViewId: Int, fragment: Fragment, fragmentTag: String, addToBackStack: Boolean = true) {
        if (!supportFragmentManager.isStateSaved) {
            val fragmentTransaction = supportFragmentManager
                    .beginTransaction()
                    .add(containerViewId, fragment, fragmentTag)

            if (addToBackStack) {
                fragmentTransaction.addToBackStack(fragmentTag)
            }
            fragmentTransaction.commit()
        }
    }

    // Reached both from a post response that needs no payment and from a successful payment
    // result. It logs the pop-up view, then shows postSuccessTitle.
    private fun showPostSuccessDialog() {
        viewModel.trackEvent(
                AnalyticsEvent(
                        "bounty_postbounty_success_popup_view",
                        hashMapOf("source" to "PostBountyActivity")
                )
        )
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_bounty_post_success)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#cc000000")))
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog.show()
        dialog.setCancelable(true)
        val title = dialog.findViewById<AppCompatTextView>(R.id.textViewTitlePostBounty)
        title.text = postSuccessTitle

        val parentView = dialog.findViewById<ConstraintLayout>(R.id.dialogParentViewPostSuccess)
        parentView.setOnClickListener {
            dialog.dismiss()
        }

        val buttonOkPostBounty = dialog.findViewById<Button>(R.id.buttonOkPostBounty)
        buttonOkPostBounty.setOnClickListener {
            dialog.dismiss()
        }


        // Every way out of the dialog runs here. The question id is saved so a later new post of
        // it is refused in readIntentExtras. A re-upload then returns RESULT_OK and finishes;
        // otherwise the feed opens.
        dialog.setOnDismissListener {
            if (questionId.isNotEmpty()) {
                val sharedPreferences = AppUtils.getSharedPrefs(applicationContext)
                val editor = sharedPreferences.edit()
                editor.putString("LAST_BOUNTY_QID", questionId)
                editor.apply()
            }
            if (reUpload == 1) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                launchBountyFeed()
            }
        }
    }

    // Records the list type before showing, so handle() can route the pick. The shared adapter is
    // attached and its items replaced with this list.
    private fun showSelectionDialog(type: BountyState, list: List<Pair<String, Boolean>>) {
        this.selectionType = type
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_simple_string_select)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#cc000000")))
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog.show()
        dialog.setCancelable(true)
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        adapter.updateItems(list)

        val parentView = dialog.findViewById<ConstraintLayout>(R.id.dialogParentViewSelect)
        parentView.setOnClickListener {
            dialog.dismiss()
        }

        currentDialog = dialog
    }

    // Turns the view model's string-resource errors into text for the same toast path used by
    // plain messages.
    private fun showStringResToast(@StringRes messageRes: Int) {
        showToastMessage(getString(messageRes))
    }

    private fun showToastMessage(message: String) {
        AppUtils.showToast(this, message)
    }

    private fun showBadRequestDialog() {
        val errorDialog = BadRequestDialog.newInstance("unauthorized")
        errorDialog.show(supportFragmentManager, "BadRequestDialog")
    }

    // Shows the form again and removes the checkout fragment if one exists. Called before
    // launching payment and on every Back.
    private fun hideCheckoutFragment() {
        AppUtils.hide(fragmentContainer)
        AppUtils.show(constraintLayout)
        val fragment = supportFragmentManager.findFragmentByTag("CheckoutFragment")
        if (fragment != null) {
            supportFragmentManager
                    .beginTransaction()
                    .remove(fragment)
                    .commit()
        }
    }

    // Tells offline apart from other failures by checking the network when the error arrives.
    private fun showConnectionError() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            AppUtils.showToast(this, getString(R.string.somethingWentWrong))
        } else {
            AppUtils.showToast(this, getString(R.string.string_noInternetConnection))
        }
    }

    private fun showThrowableError(throwable: Throwable) {
        AppUtils.handleThrowable(this, throwable)
    }

    // Clears first so a new result replaces the old chapters instead of appending. Each name is
    // marked selected when it equals the current chapter text, and the dialog opens only when the
    // second value is true.
    private fun updateChapters(chapters: Pair<List<String>, Boolean>) {
        this.chapters.clear()

        chapters.first.forEach {
            this.chapters.add(Pair(it, textViewSelectChapter.text.toString() == it))
        }
        if (chapters.second) {
            showSelectionDialog(BountyState.Empty, this.chapters)
        }
    }

    // Fills the form from the response. Up to three avatar images are loaded, and a missing index
    // gives an empty string to loadImage.
    private fun populateBountyData(entity: BountyPostDataEntity) {

        packageId = entity.bountyId
        textViewUserNames.text = entity.userImagesText.orEmpty()
        textViewPrizeMoneyLabel.text = entity.prizeTextHeading.orEmpty()
        textViewPrizeMoneyDescription.text = entity.prizeTextDesc.orEmpty()


        AppUtils.loadImage(userImage, entity.userImageList?.getOrNull(0).orEmpty())
        AppUtils.loadImage(userImageTwo, entity.userImageList?.getOrNull(1).orEmpty())
        AppUtils.loadImage(userImageThree, entity.userImageList?.getOrNull(2).orEmpty())

        // Exams and subjects are rebuilt on each response. Chapters are filled only by chapter
        // fetches.
        exams.clear()
        subjects.clear()

        textViewSelectExam.text = entity.prefillExam.orEmpty()
        textViewSelectSubject.text = entity.prefillSubject.orEmpty()
        textViewSelectChapter.text = entity.prefillChapter.orEmpty()



        // Null entries become empty strings and still appear as options. An entry is marked
        // selected when it equals the prefilled value.
        entity.exams?.forEach {
            val string = it ?: ""
            exams.add(Pair(string, entity.prefillExam.orEmpty() == string))
        }

        entity.subjects?.forEach {
            val string = it ?: ""
            subjects.add(Pair(string, entity.prefillSubject.orEmpty() == string))
        }

        // These bounds drive both the Proceed check and the two labels.
        maxAmount = entity.maxAmount
        minAmount = entity.minPrize
        textViewMinAmount.text = "Min ₹ $minAmount"
        textViewMaxAmount.text = "Max ₹ $maxAmount"
    }

    // Finishes after starting the feed, so Back from the feed does not return to this form.
    private fun launchBountyFeed() {
        startActivity(BountyFeedActivity.createIntent(this))
        finish()
    }

    private fun onRefresh(isLoading: Boolean) {
    }

    // Only ValueEvent actions are handled. The open dialog is closed first, then selectionType
    // picks which list and field receive the value. Each branch rebuilds its list so only the
    // matching label is true; for example, picking "B" from [A,B] gives [(A,false),(B,true)].
    override fun handle(action: BaseAction) {
        if (action is ValueEvent) {
            currentDialog?.dismiss()
            currentDialog = null
            when (selectionType) {
                is BountyState.Loading -> {
                    // exam list
                    val list = ArrayList<Pair<String, Boolean>>()
                    exams.forEach {
                        if (it.first == action.value) {
                            list.add(Pair(it.first, true))
                        } else {
                            list.add(Pair(it.first, false))
                        }
                    }
                    exams = list
                    textViewSelectExam.text = action.value
                }
                is BountyState.Success -> {
                    // subject list
                    if (textViewSelectSubject.text == action.value) return
                    else {
                        textViewSelectChapter.text = ""
                        chapters.clear()
                    }

                    val list = ArrayList<Pair<String, Boolean>>()
                    subjects.forEach {
                        if (it.first == action.value) {
                            list.add(Pair(it.first, true))
                        } else {
                            list.add(Pair(it.first, false))
                        }
                    }
                    subjects = list
                    textViewSelectSubject.text = action.value
                    // update chapter list
                    viewModel.fetchChapterData(
                            action.value,
                            questionId,
                            false
                    )

                }
                is BountyState.Empty -> {
                    // chapter list
                    val list = ArrayList<Pair<String, Boolean>>()
                    chapters.forEach {
                        if (it.first == action.value) {
                            list.add(Pair(it.first, true))
                        } else {
                            list.add(Pair(it.first, false))
                        }
                    }
                    chapters = list
                    textViewSelectChapter.text = action.value
                }
                else -> {}
            }
        }
    }

    // Called by PaymentCheckoutFragment through the callback set in onAttachFragment. It hides
    // checkout and starts PaymentActivity with request 101, which onActivityResult reads.
    override fun onPaymentActivity(paymentActivityBody: PaymentActivityBody) {
        hideCheckoutFragment()
        startActivityForResult(PaymentActivity.createIntent(this, paymentActivityBody), 101)
    }

    // Lets fragments hosted here be injected from the same graph as the activity.
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    // Only request 101 is handled. Result code 1 counts as success: both analytics events are
    // logged and the success dialog follows. Every other result code for 101 takes the failure
    // branch.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == 1) {
            viewModel.trackEvent(
                    AnalyticsEvent(
                            "bounty_payment_success",
                            hashMapOf("source" to "PostBountyActivity")
                    )
            )
            // Combines bountyAmount from the post response with packageId from the bounty data.
            val map = HashMap<String, Any?>()
            val studentId = StudentPrefs.getStudentId()

            map["amount"] = bountyAmount
            map["package_id"] = packageId
            map["question_id"] = questionId
            map["student_id"] = studentId
            map["source"] = "BOUNTY"
            viewModel.trackStructuredEvent(
                    StructuredEvent(
                            category = "transaction_success-category",
                            action = "transaction_success",
                            params = map
                    )
            )
            showPostSuccessDialog()

        } else if (requestCode == 101) {
            viewModel.trackEvent(
                    AnalyticsEvent(
                            "bounty_payment_failure",
                            hashMapOf("source" to "PostBountyActivity")
                    )
            )
            if (data != null) {
                // With an order id, payment status is opened. The amount falls back to the typed
                // amount when the extra is blank; for example, no amount extra with 250 typed
                // sends "250". Without an order id or any data, only a toast appears.
                if (data.hasExtra("order_id")) {
                    val orderId = data.getStringExtra("order_id")!!
                    val responseAmount = data.getStringExtra("amount")
                    val amount = if (responseAmount.isNullOrBlank()) {
                        this@PostBountyActivity.amount.toString()
                    } else {
                        responseAmount
                    }

                    startActivity(
                            PaymentStatusActivity
                                    .createIntent(this, false, orderId, amount, false, "vip", "")
                    )
                } else {
                    showStringResToast(R.string.somethingWentWrong)
                }
            } else {
                showStringResToast(R.string.somethingWentWrong)
            }
        }
    }


    // Sets the payment callback on every PaymentCheckoutFragment attached here, including one the
    // system restores after recreation.
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is PaymentCheckoutFragment) {
            fragment.setPaymentActivityCallback(this)
        }
    }


    // super pops the checkout fragment, or finishes when nothing is stacked. The form is then
    // shown again and any remaining checkout fragment is removed. The on-screen back button also
    // comes here.
    override fun onBackPressed() {
        super.onBackPressed()
        hideCheckoutFragment()
    }

    // Order matters: inject before super; set up the binding and view model before observers;
    // register observers before reading extras. Stop if refused, then load data and wire the
    // views.
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        AppUtils.setStatusBarColor(this, R.color.white_20)
        val binding = DataBindingUtil.setContentView<BountyLayoutBinding>(
            this,
            R.layout.activity_post_bounty
        )
        viewModel = ViewModelProvider(this, viewModelFactory).get(BountyViewModel::class.java)
        // Setting the lifecycle owner lets the layout's bound LiveData update while this activity
        // is active.
        binding.setBounty(viewModel)
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        observeViewModel()
        readIntentExtras()
        if (isFinishing) return

        AppUtils.loadImage(imageViewQuestion, imageUrl)

        // reUpload goes in as 1 or 0.
        viewModel.fetchBountyData(questionId, reUpload)

        setupClickListeners()

        if (intent.getBooleanExtra(SHOW_INFO, false)) {
            showBountyInfoSheet()
        }


        // Recomputes amount on every edit. Empty, non-numeric or out-of-Int-range text gives 0 and
        // drops the price from the button; "150" shows "Pay ₹150 and Post in Padhao Aur Kamao".
        editTextAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                amount = s.toString().toIntOrNull() ?: 0
                if (amount == 0) {
                    buttonProceed.text = "Post in Padhao Aur Kamao"
                } else {
                    buttonProceed.text = "Pay ₹$amount and Post in Padhao Aur Kamao"
                }
            }

        })

        // Logged once per onCreate, and only when the question was not refused, with is_reupload
        // as 1 or 0.
        viewModel.trackEvent(
                AnalyticsEvent(
                        "bounty_postbounty_page_view",
                        hashMapOf("source" to "PostBountyActivity", "is_reupload" to reUpload)
                )
        )
    }
}
