/*
 * Runs the one-time-code step of onboarding: it shows a countdown, takes a code typed by the user
 * or read from an incoming SMS, and verifies it against the session through VerifyOtpViewModel.
 * newInstance puts the session id and phone number into the arguments. onViewCreated binds the
 * views and reads those arguments, and onActivityCreated then builds the tracker and view model,
 * wires the buttons, starts the timer and starts SMS retrieval, so it depends on everything set
 * before it. The LiveData results of verifyOtp and fetchProfile drive the progress bar, the
 * toasts, the error dialog and the host's onSelectionDone.
 */
package com.ixtetro.ui.onboarding

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.ralrelor.analytics.AnalyticsDispatcher
import com.ixtetro.AppConfig
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.createEvent
import com.ixtetro.data.Resource
import com.ixtetro.getPreferences
import com.ixtetro.nullToEmpty
import com.ixtetro.resendOtp
import com.ixtetro.showToast
import com.ixtetro.ui.dialog.NetworkErrorDialog
import com.ixtetro.utils.ColorUtils
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.StudentPrefs
import com.ixtetro.widgets.OtpView
import com.google.android.gms.auth.api.phone.SmsRetriever
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class VerifyOtpFragment : DaggerFragment() {

    companion object {
        /**
         * The argument keys here must match the ones readArguments reads back, or both fields end
         * up empty.
         */
        fun newInstance(sessionId: String, phone: String) = VerifyOtpFragment().apply {
            arguments = Bundle().also { args ->
                args.putString("session_id", sessionId)
                args.putString("phone_number", phone)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    private lateinit var viewModel: VerifyOtpViewModel
    private lateinit var otpView: OtpView
    private lateinit var buttonVerify: Button
    private lateinit var textViewResendOtp: TextView
    private lateinit var textViewSkip: TextView
    private lateinit var textViewTimeView: TextView
    private lateinit var textViewVerificationSent: TextView
    private lateinit var progressBarTimer: ProgressBar
    private lateinit var progressBar: ProgressBar
    private lateinit var eventTracker: AnalyticsDispatcher
    /**
     * Set in onAttach, and null when the host does not implement OnboardingCallback, in which case
     * every completion call below does nothing.
     */
    private var listener: OnboardingCallback? = null
    /**
     * Counts the countdown ticks that have passed; startTimer resets it to 0 and onTick uses it
     * for both the label and the progress bar.
     */
    var timerSeconds = 0
    private var countDownTimer: CountDownTimer? = null
    /**
     * Lazy, so a single instance is created on first use and the same object is registered on
     * success and unregistered in onDetach.
     */
    private val smsReceiver: SMSBroadcastReceiver by lazy {
        SMSBroadcastReceiver()
    }
    private var phoneNumber: String = ""
    private var sessionId: String = ""

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_verify_otp, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        otpView = view.findViewById(R.id.otpview)
        textViewResendOtp = view.findViewById(R.id.resend_otp)
        textViewSkip = view.findViewById(R.id.textview_VerifyOtpFragment_skip)
        textViewTimeView = view.findViewById(R.id.time_view)
        textViewVerificationSent = view.findViewById(R.id.verification_code_send_to)
        progressBarTimer = view.findViewById(R.id.progressbar)
        progressBar = view.findViewById(R.id.progressbar_default)
        buttonVerify = view.findViewById(R.id.btnVerifyOtp)
        readArguments()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before trackScreenState, which reads the lateinit eventTracker and would throw
        // if it were still unset.
        eventTracker = createEventTracker()
        trackScreenState("OPEN")
        // Scoped to this fragment, so the view model lasts as long as the fragment and not the
        // activity.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
                VerifyOtpViewModel::class.java
        )
        textViewVerificationSent.text = getString(R.string.verification_code_send_to) + " " + phoneNumber

        // Stores the phone number under "phone_number" each time the activity is created; apply
        // writes it in the background.
        val preferences = getPreferences(activity!!)
        val editor = preferences.edit()
        editor.putString("phone_number", phoneNumber)
        editor.apply()

        buttonVerify.setOnClickListener {
            if (otpView.isValid) {
                verifyOtp(sessionId, otpView.getOTP().toString())
                progressBar.visibility = View.VISIBLE
                // Blocks repeated taps while a request is in flight. The invalid-input branch and
                // a failed verification make the button clickable again.
                buttonVerify.isClickable = false
            } else {
                showToast(this, getString(R.string.enter_valid_otp))
                buttonVerify.isClickable = true
            }
            // This event is sent on every tap, for both valid and invalid input.
            eventTracker.createEvent("BtnVerifyOtp")
                    .setNetworkState(NetworkUtils.getNetworkType(activity!!).toString())
                    .setStudentId(StudentPrefs.studentId)
                    .setScreenName("Verify_OTP")
                    .flush()
        }

        textViewResendOtp.setOnClickListener {
            resendOtp(this)
        }
        textViewSkip.setOnClickListener {
            val studentId = StudentPrefs.studentId
            // With no stored student id, the public profile is fetched first and fetchProfile
            // notifies the host; otherwise the host is told right away.
            if (studentId == ""){
                fetchProfile()
            }else {
                listener?.onSelectionDone()
            }
            eventTracker.createEvent("BtnSkipOTP")
                    .setNetworkState(NetworkUtils.getNetworkType(activity!!).toString())
                    .setStudentId(StudentPrefs.studentId)
                    .setScreenName("Verify_OTP")
                    .flush()
        }

        startTimer()

        // SMS Retriever listens for a matching SMS without SMS permissions, and the receiver is
        // only registered once the retriever has started.
        val client = SmsRetriever.getClient(activity!!)
        val task = client.startSmsRetriever()

        task.addOnSuccessListener {
            smsReceiver.listener = object : SMSBroadcastReceiver.SmsListener {
                override fun onCodeReceived(otp: String) {
                    // The code is set on the view and then read back, so verification uses what
                    // the view accepted rather than the raw SMS text.
                    otpView.setOTP(otp)
                    verifyOtp(sessionId, otpView.getOTP().toString())
                }

                override fun onTimeout() {}
            }
            // Passing SEND_PERMISSION as the broadcast permission means only a sender holding that
            // permission can deliver to this receiver.
            activity?.registerReceiver(
                    smsReceiver,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    SmsRetriever.SEND_PERMISSION,
                    null
            )
        }
        // A failure to start the retriever is ignored, and the user can still type the code by
        // hand.
        task.addOnFailureListener { }
    }

    /**
     * Each call asks the view model for a new LiveData and adds a new observer, so a tap and an
     * SMS arriving together each start their own request.
     */
    private fun verifyOtp(session_id: String, otp: String) {
        viewModel.trackVerifyOtpRequest("VerifyOtpFragment")
        // Observed with the fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed rather than when its view is.
        viewModel.verifyOtp(session_id, otp).observe(this, Observer {
            when (it) {
                is Resource.Progress -> {
                    progressBar.visibility = View.VISIBLE
                }
                is Resource.Success -> {
                    viewModel.trackVerifyOtpSuccess("VerifyOtpFragment")
                    progressBar.visibility = View.GONE

                    // Login is prepared, the response data is saved, the login is completed and
                    // the verified flag is set, all before the host is told, so the next screen
                    // sees the saved state.
                    viewModel.prepareLogin()
                    val response = it.data
                    viewModel.saveVerifyOtpData(response.data)
                    viewModel.completeLogin()
                    viewModel.setOtpVerified(true)
                    listener?.onSelectionDone()
                    // The setting is used as a repeat count: 2 sends each of the two events twice,
                    // and 0 or a negative number sends none.
                    val config = ColorUtils.getInt(
                            AppConfig.getSettings(),
                            "registration_login_complete"
                    )
                    for (i in 0 until config) {
                        eventTracker.createEvent("registration_login_complete")
                                .setNetworkState(NetworkUtils.getNetworkType(activity!!).toString())
                                .setStudentId(StudentPrefs.studentId)
                                .setScreenName("Verify_OTP")
                                .flush()
                        analyticsPublisher.publish(AnalyticsEvent("fb_mobile_tutorial_completion", hashMapOf(), sendToFacebook = true))
                    }
                    eventTracker
                            .createEvent("LoginDone")
                            .setNetworkState(NetworkUtils.getNetworkType(activity!!).toString())
                            .setStudentId(StudentPrefs.studentId)
                            .setScreenName("Verify_OTP")
                            .flush()

                }
                is Resource.ApiError -> {
                    // An API error means the server answered but rejected the code, so the user
                    // gets a toast and can try again.
                    progressBar.visibility = View.GONE
                    showToast(this, getString(R.string.invalidate_otp))
                    buttonVerify.isClickable = true
                }
                is Resource.Failure -> {
                    progressBar.visibility = View.GONE
                    // A transport failure shows the network dialog instead; fragmentManager!!
                    // throws if the fragment is no longer attached.
                    val dialog = NetworkErrorDialog.newInstance()
                    dialog.show(fragmentManager!!, "NetworkErrorDialog")
                    buttonVerify.isClickable = true
                }
                else -> Unit
            }
        })
    }

    /**
     * Reached only from the skip path: it loads and saves the public user, marks the OTP as not
     * verified and then hands control back to the host.
     */
    private fun fetchProfile() {
        viewModel.fetchPublicUser(activity!!).observe(this, Observer {
            when (it) {
                is Resource.Progress -> {
                    progressBar.visibility = View.VISIBLE
                }
                is Resource.Success -> {
                    progressBar.visibility = View.GONE
                    viewModel.savePublicUser(it.data.data)
                    viewModel.setOtpVerified(false)
                    listener?.onSelectionDone()
                }
                is Resource.Failure -> {
                    progressBar.visibility = View.GONE
                    val dialog = NetworkErrorDialog.newInstance()
                    dialog.show(fragmentManager!!, "NetworkErrorDialog")
                    buttonVerify.isClickable = true
                }
                is Resource.ApiError -> {
                    progressBar.visibility = View.GONE
                    showToast(this, getString(R.string.api_error))
                    buttonVerify.isClickable = true
                }
                else -> Unit
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves listener null instead of throwing when the host does not implement
        // OnboardingCallback.
        listener = context as? OnboardingCallback
    }

    private fun startTimer() {
        timerSeconds = 0
        // Runs for 30 seconds with a tick every second; the first tick shows "00:30" because
        // timerSeconds starts at 0, and after ten ticks the label reads "00:20".
        countDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onFinish() {
                textViewTimeView
                // The progress bar is filled to its max when the countdown ends, whatever the last
                // tick set.
                progressBarTimer.progress = progressBarTimer.max
                textViewTimeView.text = "Didn't receive OTP? You can try resending"
                // The resend link is shown when the countdown ends, giving the user a way to ask
                // for a new code.
                textViewResendOtp.visibility = View.VISIBLE
            }

            override fun onTick(millisUntilFinished: Long) {
                textViewTimeView
                textViewTimeView.text = "00:" + (30 - timerSeconds).toString().padStart(2, '0')
                progressBarTimer.progress = timerSeconds
                timerSeconds++
            }
        }
        countDownTimer?.start()
    }

    private fun readArguments() {
        // The double-bang throws if the fragment was created without arguments, which newInstance
        // always sets.
        sessionId = nullToEmpty(arguments!!.getString("session_id"))
        phoneNumber = nullToEmpty(arguments!!.getString("phone_number"))
    }

    /**
     * The cast throws a ClassCastException if the application object is not IxteTro.
     */
    private fun createEventTracker() =
            (activity?.applicationContext as IxteTro).getAnalyticsDispatcher()

    private fun trackScreenState(screenState: String) {
        // No event is sent while the fragment has no activity.
        activity?.let {
            eventTracker.createEvent("VerifyOtpStateScreen")
                    .putParam("ScreenState", screenState)
                    .setNetworkState(NetworkUtils.getNetworkType(activity!!).toString())
                    .setStudentId(StudentPrefs.studentId)
                    .setScreenName("Verify_OTP")
                    .flush()
        }
    }

    override fun onDetach() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, for example when the retriever failed to start; the catch keeps that from
        // breaking detach.
        try {
            if (smsReceiver != null) {
                // the receiver was registered on the activity, so it is unregistered there too
                activity!!.unregisterReceiver(smsReceiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Tracked before super.onDetach, while the activity is still reachable for the
        // network-state lookup.
        trackScreenState("CLOSE")
        super.onDetach()
    }

    override fun onDestroyView() {
        // Cancelling here stops onTick and onFinish from writing to views that have been
        // destroyed.
        countDownTimer?.cancel()
        super.onDestroyView()
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopCounter() {
        // Only cancels the countdown; startTimer is the only place a new timer is created.
        countDownTimer?.cancel()
    }

}
