/*
 * Shows a PIN entry dialog that shares the host activity's LoginViewModel, so the dialog and the
 * activity see the same verification state. The view model is fetched in onCreateView, and the
 * click listeners and onDismiss read it later. Typing updates the verify button through
 * PinTextWatcher. Verify sends the PIN to verifyOtp and then dismisses the dialog. Close, and
 * every dismissal through onDismiss, posts Event2(Pair(true, null)) to the verification state.
 */
package com.ixtetro.login.loginv3

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.chaos.view.PinView
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.login.login.LoginViewModel
import com.ixtetro.utils.Event2
import com.ixtetro.utils.KeyboardUtils

class LoginPinDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView and read by the click listeners and onDismiss, so those must run
     * after the view is created.
     */
    lateinit var viewModel: LoginViewModel

    companion object Factory {
        fun createFragment(): LoginPinDialogFragment {
            return LoginPinDialogFragment()
        }
    }

    override fun onAttach(context: Context) {
        // Injects the host activity rather than this fragment, and does so before super.onAttach.
        dagger.android.AndroidInjection.inject(requireActivity())
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window lets the layout's own background define the dialog's visible shape.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Scoped to requireActivity(), so it returns the activity's existing instance instead of
        // creating a fragment-owned one.
        viewModel = ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)
        return inflater.inflate(R.layout.fragment_login_pin, container, false)
    }

    override fun onDismiss(dialog1: DialogInterface) {
        super.onDismiss(dialog1)
        // Runs on every dismissal, including right after a verify click, so observers receive
        // Pair(true, null) each time the dialog closes.
        viewModel.getVerificationState().postValue(Event2(Pair(true, null)))
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onStart() {
        super.onStart()
        // Dialog width is a fraction of the screen width
        view?.layoutParams?.width = (AppUtils.getScreenWidth(requireActivity()) / 1.2).toInt()
        view?.let {
            // Setting layoutParams again requests a new layout, so the changed width takes effect.
            this@LoginPinDialogFragment.getView()?.layoutParams = it.layoutParams
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each PIN cell is a ninth of the screen width, so a 1080 px screen gives 120 px cells.
        requireView().findViewById<PinView>(R.id.loginPinView).setItemWidth(AppUtils.getScreenWidth(requireActivity()) / 9)
        requireView().findViewById<PinView>(R.id.loginPinView).requestFocus()
        // Requests the soft keyboard so the focused PinView can take input at once.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            KeyboardUtils.hideKeyboard(requireView().findViewById<PinView>(R.id.loginPinView))
            viewModel.getVerificationState().postValue(Event2(Pair(true, null)))
            dismiss()
        }

        requireView().findViewById<AppCompatButton>(R.id.btVerifyPin).setOnClickListener {
            KeyboardUtils.hideKeyboard(requireView().findViewById<PinView>(R.id.loginPinView))
            // The PIN is read from the view at click time; navigateToPin = true is passed along
            // with it.
            viewModel.verifyOtp(navigateToPin = true, pin = requireView().findViewById<PinView>(R.id.loginPinView).text.toString())
            dismiss()
        }
        // The watcher keeps a reference to this fragment so it can update the line color and the
        // button.
        requireView().findViewById<PinView>(R.id.loginPinView).addTextChangedListener(PinTextWatcher(view, this@LoginPinDialogFragment))

        viewModel.logEvent("verify_pin_dialog_open")
    }


    // Enables the verify button once more than three digits are entered
    class PinTextWatcher(val view: View, val fragment: LoginPinDialogFragment) :
        TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            s?.let {
                if (view.context != null) {
                    // Only more than three characters enable verify: four characters turn the line
                    // tomato and enable it, while three or fewer restore the disabled color.
                    if (it.toString().length > 3) {
                        fragment.requireView().findViewById<PinView>(R.id.loginPinView).setLineColor(
                            ContextCompat.getColor(fragment.requireContext(), R.color.tomato)
                        )
                        fragment.requireView().findViewById<AppCompatButton>(R.id.btVerifyPin).isEnabled = true
                    } else {
                        fragment.requireView().findViewById<PinView>(R.id.loginPinView).setLineColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.disable_otp_view_cursor
                            )
                        )
                        fragment.requireView().findViewById<AppCompatButton>(R.id.btVerifyPin).isEnabled = false
                    }
                }
            }


        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
