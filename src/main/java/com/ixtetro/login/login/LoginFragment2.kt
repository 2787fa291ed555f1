/*
 * A screen for entering the OTP, sharing the activity-scoped login view model with the number
 * screen. On attach it registers an SMS Retriever receiver, and once the retriever starts, any
 * code the receiver reports goes straight to verifyOtp. A 45-second countdown starts in
 * onActivityCreated and again on every OTP-sent event. When it runs out, it shows the
 * try-another-number link, requests a new OTP and, the first time only, turns number validation
 * off. Observers set up in onCreateView switch the code length between 4 and 6 digits and show the
 * call option. The receiver is unregistered on detach.
 */
package com.ixtetro.login.login

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.R
import com.ixtetro.base.injection.BaseFragment
import com.ixtetro.binding.LoginPinBinding
import com.ixtetro.ui.onboarding.SMSBroadcastReceiver
import com.ixtetro.utils.Event2
import com.ixtetro.utils.KeyboardUtils
import com.ixtetro.visible
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.android.synthetic.main.fragment_otp.*

class LoginFragment2 : BaseFragment() {

    companion object Factory {
        fun newInstance(): LoginFragment2 {
            return LoginFragment2()
        }
    }

    // Seconds counted since the current countdown began; reset on each start, and the label shows
    // 45 minus this value.
    var elapsedSeconds = 0
    // Only one countdown runs at a time: the old one is cancelled before a new one is created, and
    // again on stop.
    private var timer: CountDownTimer? = null

    private lateinit var viewModel: LoginViewModel

    // Lazy, so the same instance is registered in onAttach, given a listener, and unregistered in
    // onDetach.
    private val smsReceiver: SMSBroadcastReceiver by lazy { SMSBroadcastReceiver() }

    // The listener is set only after the retriever task succeeds; on failure no listener is set
    // here, and the code must be typed.
    private fun startSmsRetriever() {
        activity?.let {
            val client = SmsRetriever.getClient(it)
            val task = client.startSmsRetriever()
            task.addOnSuccessListener(
                object : OnSuccessListener<Void> {
                    override fun onSuccess(result: Void?) {
                        val smsListener = object : SMSBroadcastReceiver.SmsListener {
                            override fun onCodeReceived(otp: String) {
                                // The received code is verified right away, with no tap needed.
                                viewModel.verifyOtp(otp)
                            }

                            // Nothing happens on retriever timeout; the resend countdown still
                            // covers it.
                            override fun onTimeout() {
                            }
                        }

                        smsReceiver.listener = smsListener
                    }
                }
            )
        }
    }

    private fun setupClickListeners() {
        buttonBack.setOnClickListener {
            activity?.let {
                it.onBackPressed()
            }
        }

        // Safe-called, so a layout without this view simply gets no listener.
        view?.findViewById<View>(R.id.textViewOtpOverCall)?.setOnClickListener { viewModel.fetchOtpOverCall() }

        // Finishes this activity and starts a new login activity, passing the SMS-OTP flag and
        // false; requireActivity still works because the fragment has not been detached yet.
        tryWithOtherNumber?.setOnClickListener {
            if (activity == null) return@setOnClickListener
            activity?.finish()
            viewModel.logEvent(
                "change_number_clicked"
            )
            startActivity(
                LoginActivity.createIntent(
                    requireActivity(), viewModel.getSmsOtpEnabled(), false
                )
            )
        }
    }

    private fun observeOtpState() {
        // Each delivered event restarts the countdown from 45.
        viewModel.getOtpSentEvent().observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                startResendTimer()
            }
        })

        // A number the server offers the code by call for (the code request's answer) gets the
        // control that asks for the call; the call's answer comes as a toast.
        viewModel.getOtpOverCallState().observe(viewLifecycleOwner, Observer {
            requireView().findViewById<View>(R.id.textViewOtpOverCall).visibility = if (it) View.VISIBLE else View.GONE
        })
        viewModel.getOtpOverCallEventLiveData().observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let { Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show() }
        })

        // Changing the length also clears any typed digits; true means 6 digits and false means 4.
        viewModel.getSkipNumberCheck().observe(viewLifecycleOwner, Observer {
            if (it) {
                otpView.itemCount = 6
                otpView.setText("")
                textViewDescription.setText(R.string.enter_the_6_digit_code_sent_to_you_at)
            } else {
                otpView.itemCount = 4
                otpView.setText("")
                textViewDescription.setText(R.string.enter_the_4_digit_code_sent_to_you_at)
            }
        })
    }


    private fun startResendTimer() {
        elapsedSeconds = 0

        timer?.cancel()
        // 45000 ms total with one tick per second: the first tick shows 45, the next 44, and so
        // on.
        timer = object : CountDownTimer(45000, 1000) {

            override fun onFinish() {
                // The fragment may be detached when the timer fires; without context, getString
                // and the toast would fail.
                if (context == null) return

                timer?.cancel()
                // Show the option to try another number
                tryWithOtherNumber?.let {
                    it.visible()
                }
                // Runs only on the first expiry while validation is still on; once the flag is
                // set, later expiries skip the posted state and the toast.
                if (!viewModel.isNumberValidationDisabled()) {
                    viewModel.getOtpSentState().postValue(Event2(true))
                    // User waited for 45 seconds, keep the number validation key as true henceforth
                    viewModel.setNumberValidationDisabled(true)

                    // Show firebase message, after waiting for 45 seconds
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.firebase_otp_login_message),
                        Toast.LENGTH_LONG
                    ).show()
                }
                // Every expiry asks for a new OTP on its own.
                viewModel.sendOtp()
                textViewResendCodeTimer?.let {
                    it.text = getString(R.string.did_not_receive_otp)
                }
                textViewResendCode?.let {
                    it.isClickable = true
                }
            }

            override fun onTick(tickMillis: Long) {
                if (context == null) return

                textViewResendCodeTimer?.let {
                    val timerText = context!!
                        .getString(R.string.resend_code_in_sec)
                        .format("${45 - elapsedSeconds}")
                    it.text = timerText
                }
                // Incremented after the label is drawn, so the label shows the count as it stood
                // before this tick.
                elapsedSeconds += 1
            }
        }
        timer?.start()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupClickListeners()
        // The countdown starts here as well as on OTP-sent events, since this screen opens after a
        // code has already been requested.
        startResendTimer()
        startSmsRetriever()
        otpView.requestFocus()
        // A non-default country code starts with 6 digits; the skip-number-check observer can
        // later change this.
        viewModel.countryCode.let {
            if (it != viewModel.getDefaultCountryCode()) {
                otpView.itemCount = 6
                textViewDescription.setText(R.string.enter_the_6_digit_code_sent_to_you_at)
            }
        }
        KeyboardUtils.showKeyboard(otpView)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only broadcasts from senders holding the SmsRetriever send permission are accepted.
        context.registerReceiver(
            smsReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            DataBindingUtil.inflate<LoginPinBinding>(
                inflater,
                R.layout.fragment_otp,
                container,
                false
            )
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[LoginViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        observeOtpState()

        return binding.root
    }

    override fun onDetach() {
        // Unregistering a receiver that is not registered throws; the error is printed so detach
        // still completes.
        try {
            context?.unregisterReceiver(smsReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDetach()
    }

    // Cancelling stops both the ticks and the automatic resend in onFinish; the next
    // startResendTimer begins again from 45.
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopCounter() {
        timer?.cancel()
    }
}
