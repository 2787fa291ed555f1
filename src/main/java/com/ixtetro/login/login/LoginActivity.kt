/*
 * Runs the login screen. It signs the user in either with a Firebase SMS one-time code or with
 * Truecaller missed-call verification, then routes to the home or onboarding screen.
 * observeViewModel turns the view model's one-shot events into actions. A formatted phone number
 * starts Firebase phone verification, and its callbacks store the verification id and resend token
 * and then show the OTP fragment. An entered code becomes a credential that is signed in, and the
 * Firebase ID token goes back to the view model. The Truecaller path checks call permissions, runs
 * a timeout timer and reacts to SDK request codes by swapping fragments and setting the view
 * model's error code.
 */
package com.ixtetro.login.login

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixtelin.androidsdk.core.IxtelinSDK
import com.ixtelin.androidsdk.core.Attributes
import com.ixtetro.AppUtils
import com.ixtetro.MainActivity
import com.ixtetro.R
import com.ixtetro.binding.ProgressLayoutBinding
import com.ixtetro.moengage.MoEngageHelper
import com.ixtetro.ui.base.BaseActivity
import com.ixtetro.ui.onboarding.OnBoardingActivityV2
import com.ixtetro.ui.onboarding.OnBoardingStepsActivity
import com.ixtetro.utils.Event2
import com.ixtetro.utils.KeyboardUtils
import com.ixtetro.utils.StudentPrefs
import com.ixtetro.utils.UxCamSampler
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks
import com.snowplowanalytics.snowplow.tracker.Subject
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueException
import com.truecaller.android.sdk.TrueProfile
import com.truecaller.android.sdk.TruecallerSDK
import com.truecaller.android.sdk.TruecallerSdkScope
import com.truecaller.android.sdk.clients.VerificationCallback
import com.truecaller.android.sdk.clients.VerificationDataBundle
import com.uxcam.UXCam
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implements both Truecaller callback interfaces itself, so this activity is passed as the
 * callback to the SDK's init, requestVerification and verifyMissedCall calls.
 */
class LoginActivity : BaseActivity(), HasAndroidInjector, VerificationCallback, ITrueCallback {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Obtained in onCreate from the injected factory, so it exists only after injection has run.
     */
    private lateinit var viewModel: LoginViewModel
    /**
     * Firebase phone-auth callbacks, assigned in createPhoneAuthCallbacks and passed to every
     * verifyPhoneNumber call made here.
     */
    private lateinit var callback: OnVerificationStateChangedCallbacks
    /**
     * Null until the first onCodeSent; after that, sendVerificationCode takes the resend path.
     */
    private var resendToken: PhoneAuthProvider.ForceResendingToken? = null
    /**
     * Set only by onCodeSent; verifyOtpCode needs it to build a credential and reports an error
     * while it is still null.
     */
    private var verificationId: String? = null
    private lateinit var firebaseAuth: FirebaseAuth
    /**
     * Set on every onStart and read in onStop to measure how long the screen was visible.
     */
    private var startTime: Long? = null
    private var timer: CountDownTimer? = null
    /**
     * True from startMissedCallTimer until stopTimer; onVerificationSucceeded acts only while it
     * is true.
     */
    private var timerRunning = false
    /**
     * Only ever set to true, so the cancel dialog appears at most once per activity instance.
     */
    private var dialogShown = false
    /**
     * Missed-call timeout in milliseconds; onCreate replaces it with the stored value in seconds
     * times 1000, for example 15 becomes 15000.
     */
    private var waitTime: Long = 15000
    /**
     * Returns the subset of permissions not yet granted, keeping their order. An empty result
     * means nothing needs to be requested.
     */
    private fun getMissingPermissions(
        context: Context,
        permissions: Array<String>,
    ): Array<String> {
        val missingPermissions = mutableListOf<String>()
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                missingPermissions.add(permission)
            }
        }
        return missingPermissions.toTypedArray()
    }
    /**
     * Builds the Firebase callbacks once. They cover the three outcomes of verifyPhoneNumber:
     * instant or auto-retrieved verification, failure, and code sent.
     */
    private fun createPhoneAuthCallbacks() {
        callback = object : OnVerificationStateChangedCallbacks() {
            // Fires when Firebase verifies without manual input. Any retrieved SMS code is copied
            // into the OTP field so the user can see it, and sign-in proceeds without waiting for
            // manual entry.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                if (credential.smsCode.isNullOrBlank().not()) {
                    viewModel.getOtpField().value = credential.smsCode
                }
                signInWithCredential(credential)
            }

            // Clears the missed-call screen and the spinner on any failure. Only
            // invalid-credential and too-many-requests errors produce a message; other exceptions
            // fail silently.
            override fun onVerificationFailed(exception: FirebaseException) {
                removeFragmentByTag("MissCallVerificationFragment")
                viewModel.getLoadingState().value = false
                when (exception) {
                    is FirebaseAuthInvalidCredentialsException -> {
                        showErrorResource(R.string.somethingWentWrong)
                    }
                    is FirebaseTooManyRequestsException -> {
                        showErrorResource(R.string.loginLimitExceeded)
                    }
                }
            }

            override fun onCodeSent(
                verificationIdent: String,
                token: PhoneAuthProvider.ForceResendingToken,
            ) {

                super.onCodeSent(verificationIdent, token)
                // Stores the id and token for later use by verifyOtpCode and the resend path, then
                // moves the UI to the OTP screen.
                verificationId = verificationIdent
                resendToken = token
                viewModel.getOtpSentState().value = Event2(true)
                viewModel.getLoadingState().value = false
                showOtpFragment()
            }
        }
    }

    /**
     * Sets up the Truecaller SDK with this activity as both context and profile callback. This
     * must run before any TruecallerSDK.getInstance() call below.
     */
    private fun initTruecallerSdk() {
        val trueScope =
            TruecallerSdkScope.Builder(this, this)
                .consentMode(4)
                .consentTitleOption(3)
                .footerType(1)
                .sdkOptions(32)
                .build()
        TruecallerSDK.init(trueScope)
    }

    /**
     * The timer starts before the request, so a timeout is counted even if the SDK never calls
     * back.
     */
    private fun requestTruecallerVerification() {
        startMissedCallTimer()
        TruecallerSDK.getInstance().requestVerification("IN", viewModel.phoneNumber, this, this)
    }

    /**
     * Removes the tagged fragment and also pops the top back-stack entry. Pending work then runs
     * at once, so a fragment lookup made right after this sees the result.
     */
    private fun removeFragmentByTag(tag: String) {
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
            supportFragmentManager.popBackStackImmediate()
            supportFragmentManager.executePendingTransactions()
        }
    }
    /**
     * Builds the set of permissions the missed-call flow needs for this OS level. If all are
     * already granted, it skips the prompt and starts verification directly. Otherwise the result
     * comes back in onRequestPermissionsResult under request code 1001.
     */
    private fun requestCallPermissions() {
        val permissionsToRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0+ (API 26+) uses ANSWER_PHONE_CALLS
            arrayOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ANSWER_PHONE_CALLS,
                Manifest.permission.READ_CALL_LOG
            )
        } else {
            // Pre-Android 8.0 uses CALL_PHONE
            arrayOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG
            )
        }
        val missingPermissions = getMissingPermissions(this, permissionsToRequest)
        if (missingPermissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, missingPermissions, 1001)
        } else {
            requestTruecallerVerification()
        }
    }
    /**
     * Passes the stored resend token and the same 40-second auto-retrieval timeout as the first
     * request, with the activity scoping the callbacks.
     */
    private fun resendPhoneVerification(phoneNumber: String) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
            phoneNumber,
            40L,
            TimeUnit.SECONDS,
            this,
            callback,
            resendToken
        )
    }

    /**
     * Resets the error code to 0, but only while the missed-call timer is still marked running.
     * Callers must therefore call this before stopTimer, which clears that flag.
     */
    private fun onVerificationSucceeded() {
        if (timerRunning) {
            viewModel.setErrorCode(0)
        }
    }

    /**
     * First-time verification request. resendToken is still null here, because
     * sendVerificationCode only calls this in that case.
     */
    private fun startPhoneVerification(phone: String) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
            phone,
            40L,
            TimeUnit.SECONDS,
            this,
            callback,
            resendToken
        )
    }

    /**
     * Wires every view model event to an action. LiveData delivers to these observers only once
     * the activity has started, so callback is already assigned in onCreate before any event can
     * reach sendVerificationCode. Most events are one-shot wrappers, so getContentIfNotHandled
     * prevents a replay after rotation.
     */
    private fun observeViewModel() {
        viewModel.getNavigationEventLiveData().observe(this, Observer { state ->
            state?.getContentIfNotHandled()?.let {
                when (it) {
                    is LoginState.OtpSent -> {
                        // Remove an earlier OtpFragment before showing it again.
                        val existingOtpFragment = supportFragmentManager.findFragmentByTag("OtpFragment")
                        if (existingOtpFragment != null) {
                            supportFragmentManager.beginTransaction().remove(existingOtpFragment).commit()
                            supportFragmentManager.popBackStackImmediate()
                            supportFragmentManager.executePendingTransactions()
                        }
                        showOtpFragment()
                    }
                    is LoginState.NavigateHome -> {
                        navigateToHome()
                    }
                    is LoginState.NavigateOnBoarding -> {
                        navigateToOnBoarding()
                    }
                    else -> Unit
                }
            }
        })

        viewModel.getErrorMessageIdLiveData().observe(this, Observer {
            it?.getContentIfNotHandled()?.let { res ->
                showErrorResource(res)
            }
        })

        viewModel.getErrorMessage().observe(this, Observer {
            it?.getContentIfNotHandled()?.let { text ->
                showToast(text)
            }
        })

        // A formatted number marks the OTP screen as shown and sends the Firebase code. The resend
        // token decides whether this is a first send or a resend.
        viewModel.getFormattedNumberEvent().observe(this, Observer {
            it?.getContentIfNotHandled()?.let { phone ->
                viewModel.getShowOtpScreen().value = true
                sendVerificationCode(phone)
                viewModel.logEvent("firebase_otp_triggered")
            }
        })

        viewModel.getOtpVerifyEvent().observe(this, Observer {
            it?.getContentIfNotHandled()?.let { otp ->
                verifyOtpCode(otp)
            }
        })

        // Spinner visibility follows the loading flag, which is set here and by the verification
        // callbacks.
        viewModel.getLoadingState().observe(this, Observer {
            AppUtils.setVisible(findViewById<ProgressBar>(R.id.progressBar), it)
        })
        // Despite the getter's name, the event content is used as the profile id. It is registered
        // as the user identity with each analytics, session-recording and messaging SDK used here.
        viewModel.getToastMessage().observe(this, Observer {
            it?.getContentIfNotHandled()?.let { profileId ->

                IxtelinSDK.setUserIdentifier(profileId)
                val attribute = Attributes()
                val studentPrefs = StudentPrefs
                attribute.putAttribute("class", studentPrefs.getStudentClass())
                attribute.putAttribute("studentId", profileId)
                attribute.putAttribute(
                    "language",
                    AppUtils.defaultPrefs(this)
                        .getString("student_language_name", "")
                )
                IxtelinSDK.setUserCustomInfo(attribute)

                // Attaches the profile id to the shared Snowplow tracker's subject, so later
                // tracked events carry it.
                val subject = Subject.SubjectBuilder()
                    .build()
                subject.setUserId(profileId)
                val tracker = Tracker.instance()
                tracker.setSubject(subject)

                // Session-recording identity is set only when this device falls inside the
                // sampling rate.
                if (UxCamSampler.isInSamplingRate(3, this)) {
                    UXCam.setUserIdentity(profileId)
                    UXCam.setUserProperty(
                        "lang_code",
                        AppUtils.defaultPrefs(this)
                            .getString("student_language_code", "")
                    )
                    UXCam.setUserProperty("student_class", studentPrefs.getStudentClass())
                }
                MoEngageHelper.setUniqueId(applicationContext, profileId)

                // A missing stored registration id is registered as an empty string rather than
                // null.
                val gcm = AppUtils.defaultPrefs(this).getString("gcm_reg_id", "") ?: ""
                MoEngageHelper.registerPushToken(applicationContext, gcm)
            }
        })

        // A true value starts the Truecaller missed-call flow and shows the spinner. A false value
        // is ignored.
        viewModel.getProgressVisible().observe(this, Observer {
            if (it) {
                viewModel.getLoadingState().value = true
                viewModel.logEvent("truecaller_missed_call_verification_started")
                startVerification()
            }
        })

        // The pair is used as first and last name for the Truecaller profile sent with the
        // missed-call verification.
        viewModel.getUserNameLiveData().observe(this, Observer {
            verifyProfile(it.first, it.second)
        })


        // Ends the missed-call wait: the error code goes back to 0 and the timeout timer is
        // cancelled.
        viewModel.getShowLoading().observe(this, Observer {
            if (it) {
                viewModel.setErrorCode(0)
                stopTimer()
            }
        })

    }

    /**
     * Asked when the user backs out after the missed call was received. The dialog cannot be
     * dismissed without choosing a button. Yes asks the view model for its loading dialog, and No
     * only closes the dialog.
     */
    private fun showCancelDialog() {
        viewModel.logEvent("truecaller_name_back_press")
        dialogShown = true

        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.true_caller_dialog_message))
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.true_caller_dialog_yes),
            object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface?, i: Int) {
                    viewModel.setLoadingDialog(true)
                }
            })
        builder.setNegativeButton(getString(R.string.true_caller_dialog_no), CancelDialogListener)

        val dialog: Dialog = builder.create()
        dialog.show()
    }

    /**
     * Drops the transaction when the state is already saved, because commit() after
     * onSaveInstanceState throws. The tag doubles as the back-stack entry name, which is how the
     * tag lookups elsewhere find these fragments.
     */
    private fun replaceFragment(containerId: Int, fragment: Fragment, tag: String, addToBackStack: Boolean = true) {
        if (supportFragmentManager.isStateSaved) return

        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment, tag)
            .apply { if (addToBackStack) addToBackStack(tag) }
            .commit()
    }

    /**
     * The new-task and clear-task flags empty the task, so back from home cannot return to login.
     */
    private fun navigateToHome() {
        KeyboardUtils.hideKeyboard(currentFocus ?: View(this))
        val intent = Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("hasToShowCamera", true)
        startActivity(intent)
        finish()
    }

    private fun showMobileVerificationFragment() {
        replaceFragment(R.id.fragmentContainer, LoginFragment.newInstance(), "MobileVerificationFragment")
    }

    /**
     * When launched with the onboarding action, this returns RESULT_OK to the caller and closes
     * instead of starting a new screen.
     */
    private fun navigateToOnBoarding() {
        KeyboardUtils.hideKeyboard(currentFocus ?: View(this))

        if (intent.action != null && intent.action == "navigate_on_boarding") {
            setResult(RESULT_OK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            finish()
            return
        }

        // Only a stored value of 1 selects the V2 onboarding. The default of 2, or any other
        // value, opens the steps screen.
        val isOnBoardingV2 = AppUtils.defaultPrefs(this)
            .getInt("onboarding_experiment", 2)

        val intent = if (isOnBoardingV2 == 1) {
            Intent(this, OnBoardingActivityV2::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK)
        } else {
            Intent(this, OnBoardingStepsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Leaves the missed-call screen first. A new OTP fragment is added only when none exists or
     * the existing one is hidden, which avoids stacking a duplicate when onCodeSent fires while
     * the OTP screen is already showing.
     */
    private fun showOtpFragment() {
        removeFragmentByTag("MissCallVerificationFragment")
        val otpFragment = supportFragmentManager.findFragmentByTag("OtpFragment")

        if (otpFragment == null || otpFragment.isVisible.not()) {
            replaceFragment(R.id.fragmentContainer, LoginFragment2.newInstance(), "OtpFragment")
        }
    }

    private fun showErrorResource(@StringRes res: Int) {
        val message = getString(res)
        showToast(message)
    }

    private fun showToast(message: String) {
        AppUtils.showToast(this, message)
    }

    /**
     * With fragments on the back stack, back pops one screen instead of leaving. On the
     * missed-call screen, once the call was received (error code 4), the first back press shows
     * the confirm dialog instead. Otherwise it leaves the Truecaller path by disabling pin login,
     * resetting the error code and stopping the timer.
     */
    override fun onBackPressed() {
        AppUtils.hideKeyboard(this, currentFocus ?: View(this))
        if (supportFragmentManager.backStackEntryCount > 0) {
            viewModel.getShowOtpScreen().value = false
            val entry = supportFragmentManager.findFragmentByTag("MissCallVerificationFragment")
            if (entry != null) {
                if (viewModel.getErrorCodeValue() == 4 && !dialogShown) {
                    showCancelDialog()
                    return
                }
                viewModel.setPinLoginEnabled(false)
                viewModel.setErrorCode(0)
                stopTimer()
            }
            // The pop runs immediately, so the count checked next no longer includes the entry
            // just popped.
            supportFragmentManager.popBackStackImmediate()

            // If the pop emptied the stack, the default back handling runs. Otherwise the last
            // fragment in the manager's list is explicitly shown.
            if (supportFragmentManager.backStackEntryCount == 0) {
                super.onBackPressed()
            } else {
                val currentPosition = supportFragmentManager.fragments.size - 1
                val currentFragment = supportFragmentManager.fragments[ currentPosition ]
                supportFragmentManager
                    .beginTransaction()
                    .show(currentFragment)
                    .commit()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    /**
     * Injection happens before super.onCreate, so the factory and the child injector are set
     * before restored fragments attach and before the view model is created below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setFullscreenNoTitle()

        val binding = DataBindingUtil.setContentView<ProgressLayoutBinding>(this,
            R.layout.activity_login)
        firebaseAuth = FirebaseAuth.getInstance().apply { useAppLanguage() }
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)

        binding.executePendingBindings()

        // requestPermissionsFlow only shows the phone-number fragment; call permissions are
        // requested later, when missed-call verification starts.
        initTruecallerSdk()
        requestPermissionsFlow()
        observeViewModel()
        createPhoneAuthCallbacks()
        // The stored wait time is in seconds and defaults to 15, giving 15000 ms.
        waitTime = AppUtils.defaultPrefs(this).getLong("true_caller_wait_time", 15) * 1000
        // Both flags come from the launch extras written by createIntent and default to false when
        // absent.
        viewModel.setSmsOtpEnabled(this.intent?.getBooleanExtra("isOptin", false) ?: false)
        viewModel.setPinLoginEnabled(
            this.intent?.getBooleanExtra("verifyWithTrueCaller", false) ?: false
        )

        viewModel.logAnalyticsEvent(
            "login_page_opened",
            hashMapOf<String, Any>(),
            true
        )
    }

    private fun requestPermissionsFlow() {
        showMobileVerificationFragment()
    }

    companion object IntentFactory {
        /**
         * Builds the launch intent carrying the two flags that onCreate reads back with false as
         * the default.
         */
        fun createIntent(context: Activity, isOptin: Boolean, verifyWithTrueCaller: Boolean? = false): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                putExtra("isOptin", isOptin)
                putExtra("verifyWithTrueCaller", verifyWithTrueCaller)
            }
        }
    }

    override fun onFailureProfileShared(trueError: TrueError) {}

    override fun onSuccessProfileShared(trueProfile: TrueProfile) {}

    /**
     * Any Truecaller request failure drops back to the non-Truecaller path, resetting the same
     * state as a denied permission and also stopping the timer.
     */
    override fun onRequestFailure(requestCode: Int, e: TrueException) {
        viewModel.logEvent("truecaller_fail_otp_initiated")
        showErrorResource(R.string.true_caller_error_message)
        viewModel.setPinLoginEnabled(false)
        viewModel.setErrorCode(0)
        stopTimer()
    }

    override fun onVerificationRequired() {}

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 1001, the call-permission request, is handled. Verification starts
        // only when every requested permission was granted.
        if (requestCode == 1001) {
            // An empty result array, as when the request is interrupted, is treated as a denial.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                requestTruecallerVerification()
                viewModel.logEvent("truecaller_permission_allowed")
            } else {
                viewModel.logEvent("truecaller_permission_denied")
                viewModel.setPinLoginEnabled(false)
                viewModel.setErrorCode(0)
                showErrorResource(R.string.true_caller_error_message)
            }
        }
    }

    /**
     * Dispatches on the Truecaller request type. Every result first hides the spinner.
     */
    override fun onRequestSuccess(requestCode: Int, verificationDataBundle: VerificationDataBundle?) {
        viewModel.getLoadingState().value = false
        when (requestCode) {
            // The order matters: onVerificationSucceeded must run while the timer flag is still
            // set, so stopTimer comes after it.
            1 -> {
                onVerificationSucceeded()
                stopTimer()
            }

            // verification complete
            5 -> {
                // A missing bundle or token passes a null access token to the view model along
                // with empty names.
                val accessToken = verificationDataBundle?.getString("accessToken")
                viewModel.loginWithTruecaller("", "", true, accessToken)
                val params = HashMap<String, Any>()
                params["status"] = "TYPE_VERIFICATION_COMPLETE"
                viewModel.logAnalyticsEvent("truecaller_verification_status", params)
            }
            // missed call initiated
            3 -> {
                // Shows the missed-call screen and records error code 3. onBackPressed and the
                // timer logic then treat the flow as in progress.
                replaceFragment(
                    R.id.fragmentContainer,
                    MissCallVerificationFragment.newInstance(),
                    "MissCallVerificationFragment"
                )
                KeyboardUtils.hideKeyboard(currentFocus ?: View(this))
                viewModel.setErrorCode(3)

                val params = HashMap<String, Any>()
                params["status"] = "TYPE_MISSED_CALL_INITIATED"
                viewModel.logAnalyticsEvent("truecaller_verification_status", params)
            }
            // missed call received
            4 -> {
                // Once the call has arrived the timeout no longer applies. Error code 4 makes back
                // press ask for confirmation.
                stopTimer()
                viewModel.setErrorCode(4)

                val params = HashMap<String, Any>()
                params["status"] = "TYPE_MISSED_CALL_RECEIVED"
                viewModel.logAnalyticsEvent("truecaller_verification_status", params)
            }
            // profile verified before
            6 -> {
                val params = HashMap<String, Any>()
                params["status"] = "TYPE_PROFILE_VERIFIED_BEFORE"
                viewModel.logAnalyticsEvent("truecaller_verification_status", params)

                // For a number verified earlier, the token comes from the bundled profile instead
                // of a bundle key.
                val accessToken = verificationDataBundle?.profile?.accessToken
                viewModel.loginWithTruecaller("", "", true, accessToken)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        startTime = System.currentTimeMillis()
    }

    /**
     * Stopping the timer here keeps the timeout from firing while the screen is in the background.
     * Screen time is the span since the latest onStart; for example, a start at 10,000 ms and a
     * stop at 25,000 ms logs 15000.
     */
    override fun onStop() {
        super.onStop()
        stopTimer()
        startTime?.let {
            val totalTime = System.currentTimeMillis() - (startTime ?: 0)
            val params = HashMap<String, Any>()
            params["screen_time"] = totalTime
            viewModel.logAnalyticsEvent("login_screen_time", params)
        }
    }

    /**
     * The interval equals the total time, so only onFinish matters and it fires once, after
     * waitTime. Any timer stored earlier is replaced without being cancelled here.
     */
    private fun startMissedCallTimer() {
        timerRunning = true
        timer = object : CountDownTimer(waitTime, waitTime) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                viewModel.logEvent("truecaller_call_time_out")
                onVerificationSucceeded()
                stopTimer()
            }
        }.also { it.start() }
    }

    /**
     * Safe to call when no timer exists. It is called from many exits to end the missed-call wait.
     */
    private fun stopTimer() {
        timer?.cancel()
        timerRunning = false
    }

    /**
     * Negative button action: only closes the dialog and changes no login state.
     */
    private object CancelDialogListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface?, i: Int) {
            di?.cancel()
        }
    }

    /**
     * After the first onCodeSent a resend token exists, so later sends for the same screen go
     * through the resend path.
     */
    private fun sendVerificationCode(phoneNumber: String) {
        if (resendToken != null) {
            resendPhoneVerification(phoneNumber)
        } else {
            startPhoneVerification(phoneNumber)
        }
    }

    /**
     * Needs a prior onCodeSent. Without a verification id, the entered code cannot be matched and
     * a generic error is shown.
     */
    private fun verifyOtpCode(code: String) {
        if (verificationId != null) {
            val verificationIdTemp = verificationId ?: ""
            val credential = PhoneAuthProvider.getCredential(verificationIdTemp, code)
            signInWithCredential(credential)
        } else {
            showErrorResource(R.string.somethingWentWrong)
        }
    }

    /**
     * On success, a fresh ID token is forced with getIdToken(true) and passed to the view model,
     * with an empty string when none is returned. A wrong code shows the invalid-OTP message, and
     * every unsuccessful completion clears the spinner.
     */
    private fun signInWithCredential(credential: PhoneAuthCredential?) {
        viewModel.getLoadingState().value = true
        if (credential == null) return
        firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task: Task<AuthResult?> ->
                if (task.isSuccessful) {
                    val user = task.result?.user
                    user?.getIdToken(true)?.addOnCompleteListener { result: Task<GetTokenResult?>? ->
                        val token: String = result?.result?.token ?: ""
                        viewModel.onFirebaseLogin(token)
                    }
                } else {
                    if (task.exception is FirebaseAuthInvalidCredentialsException) {
                        showErrorResource(R.string.invalidate_otp)
                    }
                    viewModel.getLoadingState().value = false
                }
            }
            .addOnFailureListener(this) {
                if (it is FirebaseNetworkException) {
                    showErrorResource(R.string.string_networkUtils_noInternetConnection)
                }
            }
    }

    /**
     * Sends the entered name with the missed-call verification. The SDK answers through
     * onRequestSuccess or onRequestFailure.
     */
    private fun verifyProfile(firstName: String, lastName: String) {
        val trueProfile = TrueProfile.Builder(firstName, lastName)
            .build()

        TruecallerSDK.getInstance().verifyMissedCall(trueProfile, this)
        viewModel.logEvent("truecaller_name_verification_started")
    }

    /**
     * Runtime permission requests exist only from Android 6.0 (API 23). Below that, permissions
     * are granted at install, so verification starts directly.
     */
    private fun startVerification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestCallPermissions()
        } else {
            requestTruecallerVerification()
        }
    }
}
