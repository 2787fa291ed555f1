/*
 * Shows a paged list of past transactions and lets the user add or edit a phone number stored as
 * `paytmNumber`. `onCreate` injects dependencies, binds the layout to
 * `TransactionHistoryViewModel`, registers LiveData observers and then starts the first loads, so
 * results arriving from the view model always find an observer. Transaction pages flow from
 * `fetchTransactionHistory` through an observer into `TransactionHistoryAdapter`, which grows by
 * appending. The number flows from `fetchPaytmInfo` or `submitPaytmNumber` into `paytmNumber` and
 * the header labels. Item actions come back through `handle`, which opens payment screens.
 */
package com.ixtetro.transactionhistory.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.PaymentInitiated
import com.ixtetro.base.StringPairData
import com.ixtetro.binding.TransactionHistoryBinding
import com.ixtetro.payment.ui.PaymentHelpActivity
import com.ixtetro.payment.ui.PaymentStatusActivity
import com.ixtetro.transactionhistory.viewmodel.TransactionHistoryViewModel
import com.ixtetro.ui.pagination.InfiniteScrollListener
import com.ixtetro.utils.EventObserver
import com.ixtetro.utils.KeyboardUtils
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_transaction_history.*

class TransactionHistoryActivity : AppCompatActivity(), ActionHandler<BaseAction> {

    companion object {

    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: TransactionHistoryViewModel

    private lateinit var infiniteScrollListener: InfiniteScrollListener

    // Created on first use and given this activity as its `ActionHandler`, so actions raised by
    // item view holders reach `handle`.
    val adapter by lazy {
        TransactionHistoryAdapter(this)
    }

    // Holds the last number received from the view model, or empty before any arrives;
    // `showPaytmDialog` uses it to choose between the add and edit titles.
    var paytmNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before `super.onCreate` so that `viewModelFactory` is set before it is used to
        // build the view model below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        AppUtils.setStatusBarColor(this, R.color.grey_statusbar_color)
        val binding = DataBindingUtil.setContentView<TransactionHistoryBinding>(
            this, R
                .layout.activity_transaction_history
        )
        setupBackButton()
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(TransactionHistoryViewModel::class.java)
        binding.transactionItem = viewModel
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        // Observers are registered before `setupRecyclerView` and `fetchPaytmInfo` start loading,
        // so the first results have somewhere to go.
        observeViewModel()
        setupRecyclerView()
        viewModel.fetchPaytmInfo()
        textViewEdit.setOnClickListener {
            showPaytmDialog()
        }
    }

    private fun observeViewModel() {
        viewModel.getMessageLiveData().observe(this, EventObserver {
            showStringResourceToast(it)
        })

        viewModel.getTransactionHistoryLiveData().observe(this, EventObserver {
            // Only an empty first result shows the no-data group; an empty later page goes to
            // `addItems`, which appends nothing.
            if (it.isEmpty() && adapter.items.isEmpty()) {
                AppUtils.show(noDataGroup)
            } else {
                adapter.addItems(it)
            }
        })

        viewModel.getPaytmInfoLiveData().observe(this, EventObserver {
            paytmNumber = it
            // A null or blank value puts the screen into add mode, with an empty number and the
            // add label.
            if (it.isNullOrBlank()) {
                textViewPhoneNumber.text = ""
                textViewEdit.text = "Add Paytm Number"
            } else {
                textViewPhoneNumber.text = paytmNumber
                textViewEdit.text = "Edit Paytm Number"
            }
        })

        viewModel.getResponseLiveData().observe(this, EventObserver {
            showToast(it)
        })

        // Unlike the info observer, this does no blank check and always switches to the edit
        // label.
        viewModel.getNumberLiveData().observe(this, EventObserver {
            paytmNumber = it
            textViewPhoneNumber.text = paytmNumber
            textViewEdit.text = "Edit Paytm Number"
        })

    }

    private fun setupRecyclerView() {
        recyclerViewTransactionListing.stopScroll()
        val layoutManager = LinearLayoutManager(this)
        recyclerViewTransactionListing.layoutManager = layoutManager
        // Each page number the listener hands to `loadPage` becomes a `fetchTransactionHistory`
        // call, so results arrive through the same observer as the first page.
        infiniteScrollListener = object : InfiniteScrollListener(layoutManager) {
            override fun loadPage(page: Int) {
                viewModel.fetchTransactionHistory(page)
            }
        }
        // Page 1 is requested directly below, so the listener is told that page 1 is already the
        // current one.
        infiniteScrollListener.setPage(1)
        recyclerViewTransactionListing.addOnScrollListener(infiniteScrollListener)
        recyclerViewTransactionListing.adapter = adapter
        viewModel.fetchTransactionHistory(1)
    }

    private fun setupBackButton() {
        buttonBack.setOnClickListener {
            onBackPressed()
        }
    }

    // Builds a full-screen, title-less dialog each time it is called. Every way of closing it
    // hides the keyboard.
    private fun showPaytmDialog() {

        val dialog = Dialog(this)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_paytm_number)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.parseColor(
                    "#cc000000"
                )
            )
        )
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setLayout(
            ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.show()
        dialog.setCancelable(true)

        val title = dialog.findViewById<AppCompatTextView>(R.id.textViewTitlePaytm)
        // The title follows `paytmNumber`, not the field contents. For example, an empty number
        // gives the add title.
        if (paytmNumber.isBlank()) {
            title.text = "Add Paytm Phone Number"
        } else {
            title.text = "Edit Paytm Phone Number"
        }

        // Tapping the dialog's parent view closes it. `currentFocus` can be null, so a fresh
        // `View` is passed to `hideKeyboard` instead.
        dialog.findViewById<ConstraintLayout>(R.id.dialogParentView).setOnClickListener {
            KeyboardUtils.hideKeyboard(
                dialog.currentFocus
                    ?: View(dialog.context)
            )
            dialog.dismiss()
        }

        dialog.findViewById<Button>(R.id.buttonSavePaytmNumber).setOnClickListener {
            // Only length is checked. "98765" (5 characters) gets a toast and the dialog stays
            // open, while any text of 10 or more characters is submitted.
            if (dialog.findViewById<AppCompatEditText>(R.id.editTextInputPaytmNumber).text
                    .toString().length < 10
            ) {
                AppUtils.toast(this, "Enter Valid number")
            } else {
                viewModel.submitPaytmNumber(dialog.findViewById<AppCompatEditText>(R.id.editTextInputPaytmNumber).text.toString())
                KeyboardUtils.hideKeyboard(dialog.currentFocus ?: View(dialog.context))
                dialog.dismiss()
            }
        }
        dialog.findViewById<AppCompatImageView>(R.id.imageViewClosePaytm).setOnClickListener {
            KeyboardUtils.hideKeyboard(
                dialog.currentFocus
                    ?: View(dialog.context)
            )
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.textViewCancelPaytm)
            .setOnClickListener {
                KeyboardUtils.hideKeyboard(
                    dialog.currentFocus
                        ?: View(dialog.context)
                )
                dialog.dismiss()
            }

        // Also covers back-press and outside-touch cancellation, which `setCancelable(true)`
        // allows and which pass through none of the click listeners.
        dialog.setOnDismissListener {
            KeyboardUtils.hideKeyboard(dialog.currentFocus ?: View(dialog.context))
        }

        // Focuses the input and forces the soft keyboard open as soon as the dialog appears.
        try {
            dialog.findViewById<AppCompatEditText>(R.id.editTextInputPaytmNumber)
                .requestFocus()
            val inputMethodManager =
                dialog.context?.getSystemService(Activity.INPUT_METHOD_SERVICE)
                        as InputMethodManager
            inputMethodManager.toggleSoftInput(
                InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY
            )
        } catch (e: Exception) {
        }
    }

    private fun showStringResourceToast(resource: Int) {
        showToast(getString(resource))
    }

    private fun showToast(message: String) {
        AppUtils.toast(this, message)
    }

    // `StringPairData` opens the help screen with its key and value, with nulls replaced by empty
    // strings. `PaymentInitiated` opens the status screen with its fields and a fixed `true`
    // argument. Any other action is ignored.
    override fun handle(action: BaseAction) {
        when (action) {
            is StringPairData -> startActivity(
                PaymentHelpActivity.createIntent
                    (this, action.key.orEmpty(), action.value.orEmpty())
            )
            is PaymentInitiated -> startActivity(
                PaymentStatusActivity.createIntent(
                    this, action.isRenewal, action.orderId,
                    action.amount, true, action.paymentFor, action.type
                )
            )
            else -> Unit
        }
    }
}
