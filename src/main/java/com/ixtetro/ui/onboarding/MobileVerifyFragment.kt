/*
 * Collects a ten-character phone number, asks the view model for an OTP and, on success, adds a
 * verify screen carrying the server's session_id and the number that was sent. A skip link moves
 * on at once when a student id is already stored; otherwise it fetches a public user, saves it,
 * marks profile setup complete and then tells the host. Views and the event tracker are bound in
 * onViewCreated, and the view model and listeners are set in onActivityCreated, so the lateinit
 * fields are filled before any tap can reach them. The button and the keyboard send action share
 * otpRequestPending, so only one OTP request runs at a time. Screen open and close, plus the send
 * and skip taps, are sent as analytics events.
 */
package com.ixtetro.ui.onboarding

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.ralrelor.analytics.AnalyticsDispatcher
import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.data.Resource
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.GetOTP
import com.ixtetro.data.remote.models.PublicUser
import com.ixtetro.ui.BadRequestDialog
import com.ixtetro.ui.dialog.NetworkErrorDialog
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.StudentPrefs
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class MobileVerifyFragment : DaggerFragment() {

    /**
     * Created in onActivityCreated from the injected factory, so it cannot be used from
     * onViewCreated.
     */
    private lateinit var viewModel: MobileVerifyViewModel
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var editTextPhoneNumber: EditText
    private lateinit var buttonSendOtp: Button
    private lateinit var textViewSkip: TextView
    private lateinit var progressBar: ProgressBar
    /**
     * Taken from the application in onViewCreated and used by trackScreenState and by the send and
     * skip click events.
     */
    private lateinit var eventTracker: AnalyticsDispatcher

    /**
     * Null when the host activity does not implement OnboardingCallback; every call on it then
     * does nothing.
     */
    private var listener: OnboardingCallback? = null

    /**
     * True from the start of an OTP request until its first result that is not Progress, so a
     * second send is ignored meanwhile.
     */
    private var otpRequestPending = false

    /**
     * Filled by Dagger injection when the DaggerFragment attaches, which happens before
     * onActivityCreated reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    companion object {
    }

    /**
     * Each call starts a fetch and registers a new observer tied to this fragment's lifecycle.
     * Progress shows the spinner, and every other result hides it before it is handled.
     */
    private fun observePublicUser() {
        // With no activity attached, no request is made.
        activity?.also { activity ->
            viewModel.getPublicUser(activity)
                .observe(this, object : Observer<Resource<ApiResponse<PublicUser>>> {
                    override fun onChanged(publicUserNetworkResource: Resource<ApiResponse<PublicUser>>?) {
                        if (publicUserNetworkResource is Resource.Progress) {
                            progressBar.visibility = View.VISIBLE
                        } else if (publicUserNetworkResource is Resource.Failure) {
                            progressBar.visibility = View.GONE
                            val networkErrorDialog = NetworkErrorDialog.newInstance()
                            networkErrorDialog.show(fragmentManager!!, "NetworkErrorDialog")
                        } else if (publicUserNetworkResource is Resource.ApiError) {
                            progressBar.visibility = View.GONE
                            AppUtils.showToast(
                                this@MobileVerifyFragment,
                                getString(R.string.api_error)
                            )
                        } else if (publicUserNetworkResource is Resource.BadRequest) {
                            progressBar.visibility = View.GONE
                            val errorDialog = BadRequestDialog.create("unauthorized")
                            errorDialog.show(fragmentManager!!, "BadRequestDialog")
                        } else if (publicUserNetworkResource is Resource.Success) {
                            progressBar.visibility = View.GONE
                            // On success, the PublicUser inside the ApiResponse is saved first,
                            // then setup is marked complete, then the host is told, and last the
                            // student_id user property is set.
                            viewModel.savePublicUser(publicUserNetworkResource.data.data)
                            viewModel.completeProfileSetup()
                            listener?.onSelectionDone()
                            firebaseAnalytics.setUserProperty(
                                "student_id",
                                publicUserNetworkResource.data.data.student_id
                            )
                        }
                    }
                })
        }
    }

    private fun observeOtpRequest() {
        // While a request is pending, a repeated tap or keyboard send returns here without
        // creating another observer.
        if (otpRequestPending) return
        activity?.also { activity ->
            otpRequestPending = true
            // The number is read once, when the request starts, and the callback captures it.
            // VerifyOtpFragment therefore gets the number that was sent, even if the field is
            // edited while the request runs.
            val phoneNumber = editTextPhoneNumber.text.toString()
            viewModel.requestOtp(phoneNumber, activity)
                .observe(this, object : Observer<Resource<ApiResponse<GetOTP>>> {
                    override fun onChanged(otpNetworkResource: Resource<ApiResponse<GetOTP>>?) {
                        // Any result other than Progress, errors included, clears the flag so the
                        // user can retry. A null value also clears it, because null is not a
                        // Progress.
                        if (otpNetworkResource !is Resource.Progress) {
                            otpRequestPending = false
                        }
                        if (otpNetworkResource is Resource.Progress) {
                            progressBar.visibility = View.VISIBLE
                        } else if (otpNetworkResource is Resource.Failure) {
                            progressBar.visibility = View.GONE
                            val networkErrorDialog = NetworkErrorDialog.newInstance()
                            networkErrorDialog.show(fragmentManager!!, "NetworkErrorDialog")
                        } else if (otpNetworkResource is Resource.ApiError) {
                            progressBar.visibility = View.GONE
                            AppUtils.showToast(
                                this@MobileVerifyFragment,
                                getString(R.string.api_error)
                            )
                        } else if (otpNetworkResource is Resource.BadRequest) {
                            progressBar.visibility = View.GONE
                            val errorDialog = BadRequestDialog.create("unauthorized")
                            errorDialog.show(fragmentManager!!, "BadRequestDialog")
                        } else if (otpNetworkResource is Resource.Success) {
                            progressBar.visibility = View.GONE
                            // The verify screen needs both the server's session_id and the number
                            // the OTP was requested for to check the OTP.
                            AppUtils.addFragment(
                                this@MobileVerifyFragment, VerifyOtpFragment.newInstance(
                                    otpNetworkResource.data.data.session_id,
                                    phoneNumber
                                ), "verify_otp_fragment"
                            )
                        }
                    }
                })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_mobile_verify, container, false)

    /**
     * The application must be a IxteTro, or this cast throws.
     */
    private fun createEventTracker(): AnalyticsDispatcher {
        return (activity
            ?.applicationContext as IxteTro)
            .analyticsDispatcher()
    }

    private fun checkPhoneNumberLength(): Boolean {
        // Only the character count is tested: "98765" fails, and any ten characters pass.
        return editTextPhoneNumber.text.length == 10
    }

    /**
     * Builds one screen-state event with the network type and stored student id, and sends it with
     * flush. Nothing is sent when no activity is attached.
     */
    private fun trackScreenState(state: String) {
        activity?.let {
            val dispatcher = AppUtils.createEvent(eventTracker, "MobileVerificationStateScreen")
                .putParam("ScreenState", state)

            dispatcher.setNetworkState(NetworkUtils.getNetworkType(it).toString())
                .setStudentId(StudentPrefs.getStudentId())
                .setScreenName("MobileVerificationPage")
                .flush()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Done here because createEventTracker needs the activity's application, which is
        // reachable once the view exists.
        eventTracker = createEventTracker()
        firebaseAnalytics = FirebaseAnalytics.getInstance(view.context)

        editTextPhoneNumber = view.findViewById(R.id.phone_number)
        buttonSendOtp = view.findViewById(R.id.btnSendOtp)
        textViewSkip = view.findViewById(R.id.textview_mobileVerifyFragment_skip)
        progressBar = view.findViewById(R.id.progressbar)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same view model instance is kept while the fragment
        // lives.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[MobileVerifyViewModel::class.java]

        // Pairs with the CLOSE event sent from onDetach.
        trackScreenState("OPEN")

        buttonSendOtp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (checkPhoneNumberLength()) {
                    // A tap starts a new request and registers a new observer tied to this
                    // fragment's lifecycle, unless a request is still pending.
                    observeOtpRequest()

                    // The send event is logged only for button taps. The keyboard send action
                    // requests an OTP without logging it.
                    var dispatcher = AppUtils.createEvent(eventTracker, "BtnSendOtp")

                    dispatcher.setNetworkState(NetworkUtils.getNetworkType(activity!!).toString())
                        .setStudentId(StudentPrefs.getStudentId())
                        .setScreenName("ClassPage")
                        .flush()
                } else {
                    AppUtils.showToast(
                        this@MobileVerifyFragment,
                        getString(R.string.enter_valid_number)
                    )
                }
            }
        })

        editTextPhoneNumber.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
                when (actionId) {
                    EditorInfo.IME_ACTION_SEND -> {
                        // Returning true consumes the send action once a request has been started.
                        // Returning false after the toast leaves the action to the default
                        // handling.
                        return if (checkPhoneNumberLength()) {
                            observeOtpRequest()
                            true
                        } else {
                            AppUtils.showToast(
                                this@MobileVerifyFragment,
                                getString(R.string.enter_valid_number)
                            )
                            false
                        }
                    }

                    else -> return false
                }
            }
        })


        textViewSkip.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // With no stored student id, the host is told only after the public-user fetch
                // succeeds. With an id, it is told right away.
                if (TextUtils.isEmpty(StudentPrefs.getStudentId())) {
                    // API Call to get Public User
                    observePublicUser()
                } else {
                    listener?.onSelectionDone()
                }

                // This event is logged on both paths. On the fetch path, the student id is read
                // before the fetch finishes, so it is still the empty stored value.
                var dispatcher = AppUtils.createEvent(eventTracker, "BtnSkipOTP")

                dispatcher.setNetworkState(NetworkUtils.getNetworkType(activity!!).toString())
                    .setStudentId(StudentPrefs.getStudentId())
                    .setScreenName("MobileVerificationPage")
                    .flush()
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that does not implement OnboardingCallback leaves listener null
        // instead of throwing.
        listener = context as? OnboardingCallback
    }

    override fun onDetach() {
        super.onDetach()
        // Sent on every detach, after the superclass has run its detach step.
        trackScreenState("CLOSE")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
