/*
 * Shows the user's stored Paytm number in a bottom sheet and lets them add or edit it through a
 * second, full-screen Dialog; the sheet closes itself once a save succeeds. Injection happens in
 * onCreate, the view model is obtained in onCreateDialog, and onViewCreated subscribes to the view
 * model's events before asking it to fetch the current number. The message event fills
 * phoneNumber, which both the sheet's labels and the inner dialog's title read. The save listener
 * hands the typed text to the view model, and the outcome returns through errorResId,
 * verifiedNumber and paymentSuccess. Every way of closing the inner dialog hides the keyboard
 * first.
 */
package com.ixtetro.bounty.bountyfeed.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.R
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.bounty.viewmodel.PaytmInfoViewModel
import com.ixtetro.events.CommonEventManager
import com.ixtetro.hide
import com.ixtetro.show
import com.ixtetro.toast
import com.ixtetro.utils.EventObserver
import com.ixtetro.utils.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class PaytmNumberDialogFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): PaytmNumberDialogFragment {
            return PaytmNumberDialogFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var commonEventManager: CommonEventManager

    lateinit var viewModel: PaytmInfoViewModel

    /**
     * Empty until the first message event arrives. A blank value means no number is stored, so the
     * sheet's button and the inner dialog's title both use their "Add" wording.
     */
    var phoneNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is already set when
        // onCreateDialog uses it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Scoped to this fragment rather than the activity. It is created here because
        // onCreateDialog runs before onCreateView and onViewCreated, and both of those rely on
        // viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PaytmInfoViewModel::class.java)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets the inflated layout define the sheet's visible
        // shape. Clearing the dim flag leaves the screen behind the sheet undimmed.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        return inflater.inflate(R.layout.fragment_request_paytm_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before fetchPaytmInfo is called, so the view is already
        // subscribed when the fetched number is published.
        observeViewModel()
        viewModel.fetchPaytmInfo()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        requireView().findViewById<Button>(R.id.buttonAddPaytmNumber).setOnClickListener {
            showPaytmDialog()
        }
        requireView().findViewById<AppCompatImageView>(R.id.imageViewCloseDialog).setOnClickListener {
            dismiss()
        }
    }

    private fun observeViewModel() {

        // Each fetched value is stored in phoneNumber and then decides the layout. For an empty or
        // whitespace value, the number label is hidden, the button reads "Add Paytm Number" and
        // the add-popup event is logged. For any other value, the label shows it, the button reads
        // "Edit Paytm Number" and the edit-popup event is logged.
        viewModel.message.observe(viewLifecycleOwner, EventObserver {
            phoneNumber = it
            if (it.isBlank()) {
                requireView().findViewById<TextView>(R.id.textViewPhoneNumber).hide()
                requireView().findViewById<Button>(R.id.buttonAddPaytmNumber).text = "Add Paytm Number"
                commonEventManager.sendEvent(
                        AnalyticsEvent("bounty_addpaytm_popup_view",
                                mapOf<String, Any>("source" to "PaytmNumberFragment")))
            } else {
                requireView().findViewById<TextView>(R.id.textViewPhoneNumber).show()
                requireView().findViewById<TextView>(R.id.textViewPhoneNumber).text = phoneNumber
                requireView().findViewById<Button>(R.id.buttonAddPaytmNumber).apply {
                    text = "Edit Paytm Number"
                }
                commonEventManager.sendEvent(
                        AnalyticsEvent("bounty_editpaytm_popup_view",
                                mapOf<String, Any>("source" to "PaytmNumberFragment")))
            }

        })


        // The event carries a string resource ID, which is resolved to text through getString
        // before it is shown.
        viewModel.errorResId.observe(viewLifecycleOwner, EventObserver {
            showToastResource(it)
        })

        // The verified-number text is shown as a toast exactly as received.
        viewModel.verifiedNumber.observe(viewLifecycleOwner, EventObserver {
            showToast(it)
        })

        // Only a true value logs the success event and closes the sheet. A false value is ignored,
        // and the sheet stays open.
        viewModel.paymentSuccess.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                commonEventManager.sendEvent(
                        AnalyticsEvent("bounty_paytm_success_toast_view",
                                mapOf<String, Any>("source" to "PaytmNumberFragment")))
                dismiss()
            }
        })
    }


    private fun showPaytmDialog() {
        // If the fragment is no longer attached there is no context, so nothing is shown.
        val dialog = context?.let { Dialog(it) } ?: return
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_paytm_number)
        val colorCodeDark = Color.parseColor("#cc000000")
        // The translucent dark background stands in for the window dimming cleared on the next
        // line. MATCH_PARENT makes the window cover the whole screen.
        dialog.window?.setBackgroundDrawable(ColorDrawable(colorCodeDark))
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.show()
        dialog.setCancelable(true)
        // Reads phoneNumber as it was last set. If the button is pressed before the fetch result
        // arrives, the title still says "Add".
        if (phoneNumber.isBlank()) {
            dialog.findViewById<AppCompatTextView>(R.id.textViewTitlePaytm).text =
                    "Add Paytm Phone Number"
        } else {
            dialog.findViewById<AppCompatTextView>(R.id.textViewTitlePaytm).text =
                    "Edit Paytm Phone Number"
        }
        // Tapping the backdrop layout closes the dialog in the same way as the close icon and the
        // cancel text.
        dialog.findViewById<ConstraintLayout>(R.id.dialogParentView)
                .setOnClickListener(DialogBackgroundClickListener(dialog))
        dialog.findViewById<Button>(R.id.buttonSavePaytmNumber).setOnClickListener(
                SaveButtonClickListener(dialog, this)
        )
        dialog.findViewById<AppCompatImageView>(R.id.imageViewClosePaytm).setOnClickListener(
                CloseButtonClickListener(dialog)
        )
        dialog.findViewById<TextView>(R.id.textViewCancelPaytm).setOnClickListener(
                CancelButtonClickListener(dialog)
        )
        // Because the dialog is cancelable, a back press also dismisses it, and this listener
        // hides the keyboard in that case too.
        dialog.setOnDismissListener(DialogDismissListener(dialog))
        // Focus the number input and bring up the keyboard; failures are ignored
        try {
            dialog.findViewById<AppCompatEditText>(R.id.editTextInputPaytmNumber).requestFocus()
            val inputMethodManager =
                    dialog.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
        } catch (e: Exception) {

        }
    }

    /**
     * Keeps a reference to the fragment so it can reach viewModel and the fragment's toast helper.
     */
    private class SaveButtonClickListener(
            private val dialog: Dialog,
            private val fragment: PaytmNumberDialogFragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The only check is length. With 9 characters, the toast appears and the dialog stays
            // open. With 10 or more, for example 12, the text is passed to savePaytmInfo exactly
            // as typed.
            if (dialog.findViewById<AppCompatEditText>(R.id.editTextInputPaytmNumber).text.toString().length < 10) {
                fragment.toast("Enter Valid number")
            } else {
                fragment.viewModel.savePaytmInfo(
                        dialog.findViewById<AppCompatEditText>(R.id.editTextInputPaytmNumber).text.toString()
                )
                // currentFocus can be null. In that case a new View built on the dialog's context
                // is passed to KeyboardUtils.hideKeyboard instead.
                val view: View? = dialog.currentFocus
                if (view != null) {
                    KeyboardUtils.hideKeyboard(view)
                } else {
                    val view1 = View(dialog.context)
                    KeyboardUtils.hideKeyboard(view1)
                }
                // Dismissing here also triggers DialogDismissListener, so the keyboard-hiding step
                // runs a second time.
                dialog.dismiss()
            }
        }
    }

    /**
     * This listener has the same body as CloseButtonClickListener and CancelButtonClickListener;
     * only the view it is attached to differs.
     */
    private class DialogBackgroundClickListener(private val dialog: Dialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            val view: View? = this.dialog.currentFocus
            if (view != null) {
                KeyboardUtils.hideKeyboard(view)
            } else {
                val view1 = View(this.dialog.context)
                KeyboardUtils.hideKeyboard(view1)
            }
            this.dialog.dismiss()
        }
    }

    private class CloseButtonClickListener(private val dialog: Dialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            val view: View? = this.dialog.currentFocus
            if (view != null) {
                KeyboardUtils.hideKeyboard(view)
            } else {
                val view1 = View(this.dialog.context)
                KeyboardUtils.hideKeyboard(view1)
            }
            this.dialog.dismiss()
        }
    }

    private class CancelButtonClickListener(private val dialog: Dialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            val view: View? = this.dialog.currentFocus
            if (view != null) {
                KeyboardUtils.hideKeyboard(view)
            } else {
                val view1 = View(this.dialog.context)
                KeyboardUtils.hideKeyboard(view1)
            }
            this.dialog.dismiss()
        }
    }

    private class DialogDismissListener(private val dialog: Dialog) : DialogInterface.OnDismissListener {
        /**
         * Runs on every dismissal, including those from the click listeners that have already
         * hidden the keyboard.
         */
        override fun onDismiss(dialogInterfaxe: DialogInterface?) {
            val view: View? = this.dialog.currentFocus
            if (view != null) {
                KeyboardUtils.hideKeyboard(view)
            } else {
                val view1 = View(this.dialog.context)
                KeyboardUtils.hideKeyboard(view1)
            }
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showToastResource(resId: Int) {
        // getString needs the fragment to be attached. It is reached only from an observer bound
        // to viewLifecycleOwner.
        showToast(getString(resId))
    }

    private fun showToast(message: String) {
        // Both the resource-based and the text-based toast paths end here.
        toast(message)
    }

}
