/*
 * A login screen where the user enters a phone number, either by typing or by picking one from the
 * Google phone-number hint dialog, and chooses a country code. The view model is taken from the
 * host activity's scope, so other fragments in that activity share the same number and country
 * code. onCreateView binds that view model to the layout. onActivityCreated then wires the buttons
 * and observers, which switch the main button between a validate step and sending an OTP. The hint
 * dialog's answer comes back through onActivityResult, and the picker dialog's answer through
 * onCountryCodeSelected.
 */
package com.ixtetro.login.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.R
import com.ixtetro.base.injection.BaseFragment
import com.ixtetro.binding.LoginFormBinding2
import com.ixtetro.utils.KeyboardUtils
import com.ixtetro.widgets.countrycodedialog.CountryCodePickerDialog
import com.ixtetro.widgets.countrycodepicker.model.CountryCode
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.HintRequest
import kotlinx.android.synthetic.main.fragment_mobile_verification.*

class LoginFragment : BaseFragment(),
    CountryCodePickerDialog.OnCountryCodeSelectedListener {

    companion object Factory {
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

    // Set in onCreateView; listeners, observers and onResume all read it, so they must not run
    // before that.
    private lateinit var viewModel: LoginViewModel

    // Follows the pin-login-enabled LiveData and stays false until its first value; the send
    // button reads it to choose which branch to take.
    private var nextEnabled = false

    // Opens the system picker of phone numbers saved on the device; the chosen number comes back
    // to onActivityResult under request code 1001.
    private fun requestPhoneHint() {
        val hintRequest = HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build()
        val options = CredentialsOptions.Builder().forceEnableSaveDialog().build()

        val intent = Credentials
            .getClient(requireContext(), options)
            .getHintPickerIntent(hintRequest)

        // If the picker cannot be launched, the error is only printed and the user types the
        // number by hand.
        try {
            // The 1001 here must match the check in onActivityResult, or the picked number is
            // ignored.
            startIntentSenderForResult(
                intent.intentSender,
                1001, null, 0, 0, 0, Bundle()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupClickListeners() {
        buttonBack.setOnClickListener {
            activity?.onBackPressed()
        }

        buttonSendOtp.setOnClickListener {
            KeyboardUtils.hideKeyboard(editTextPhoneNumber)
            // Validation runs only when pin login is enabled and the default country code is kept;
            // with any other code, even if nextEnabled is true, an OTP is sent instead.
            if (nextEnabled && viewModel.countryCode == viewModel.getDefaultCountryCode()) {
                viewModel.validateNumber(true)
                viewModel.logEvent(
                    "truecaller_number_entered"
                )
                viewModel.logAnalyticsEvent(
                    "login_initiated",
                    hashMapOf<String, Any>("source" to "Truecaller"),
                    true
                )
            } else {
                viewModel.sendOtp()
                viewModel.logAnalyticsEvent(
                    "login_initiated",
                    hashMapOf<String, Any>("source" to "Mobile_No"),
                    true
                )
            }
        }

        // This fragment is the dialog's listener, so the choice arrives in onCountryCodeSelected.
        countryCodePicker.setOnClickListener {
            val countryCodePickerDialog = CountryCodePickerDialog()
            countryCodePickerDialog.setListener(this)
            countryCodePickerDialog.show(childFragmentManager, "CountryCodePickerDialogFragment")
        }
    }

    private fun observeViewModel() {
        // setAutofillHints exists only from API 26 (O), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            editTextPhoneNumber.setAutofillHints("phone")
        }

        // Also relabels the button, next for pin login and send OTP otherwise, to match the branch
        // the click will take.
        viewModel.getPinLoginEnabledLiveData().observe(viewLifecycleOwner, Observer {
            nextEnabled = it
            if (it) {
                buttonSendOtp.text = resources.getString(R.string.next)
            } else buttonSendOtp.text = resources.getString(R.string.send_otp)
        })

        // Every value brings up the keyboard; only true, on API 26 and above, also opens the
        // phone-number picker.
        viewModel.getCanResendOtp().observe(viewLifecycleOwner, Observer {
            showKeyboard()
            if (it) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    requestPhoneHint()
                }
            }
        })
    }

    private fun showKeyboard() {
        editTextPhoneNumber.requestFocus()
        val imm = (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT)
    }

    // Views and the view model both exist by now, so listeners and observers can be attached
    // safely.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupClickListeners()
        observeViewModel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1001) {
            // A dismissed picker gives no data, and the field is left as it was.
            if (data == null) return

            val credential = data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)

            val phoneNumber = credential?.id

            // Example: id "+919876543210" with country code 91 gives "9876543210"; if the code
            // differs, the prefix stays and takeLast(10) keeps only the last ten characters.
            if (!phoneNumber.isNullOrEmpty()) {
                // Drops the selected country code prefix and keeps at most the last 10 characters
                // of the returned number, then moves the cursor to the end of the text.
                editTextPhoneNumber?.setText(
                    phoneNumber.removePrefix("+" + viewModel.countryCode).takeLast(10)
                )
                // Falls back to 0 when the field or its text is null.
                editTextPhoneNumber?.setSelection(editTextPhoneNumber?.text?.length ?: 0)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            DataBindingUtil.inflate<LoginFormBinding2>(
                inflater,
                R.layout.fragment_mobile_verification,
                container,
                false
            )
        // Activity scope, so the same instance is returned to every fragment of this activity.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[LoginViewModel::class.java]
        binding.setUser(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // Applies bound values now rather than on the next frame, so the first draw already shows
        // view-model data.
        binding.executePendingBindings()
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // The label is rewritten only for a non-default code; for the default code the layout's
        // own text stays.
        val cc = viewModel.countryCode
        if (cc != viewModel.getDefaultCountryCode()) countryCodePicker.text =
            "+" + viewModel.countryCode
    }

    // The picker dialog does not pause the screen, so its label is set here as in onResume.
    @SuppressLint("SetTextI18n")
    override fun onCountryCodeSelected(countryCodeData: CountryCode) {
        // Stored in the view model so the send branch and onResume see the new code.
        viewModel.countryCode = countryCodeData.phoneCode
        countryCodePicker.text = "+" + viewModel.countryCode
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
