/*
 * Runs the walk-through login screen and sends the user on to a one-tap Truecaller or WhatsApp
 * login, the phone login screen, onboarding or home. onCreate binds the view model, observes its
 * LiveData, sets up the Truecaller SDK and starts two one-second polls. One poll reads Branch
 * referring params for a WhatsApp access token. The other waits for a Firebase instance token
 * before loading pre-login onboarding data. The view model picks the label of the single login
 * button and emits navigation, error and student-id events, while Truecaller results come back
 * through the ITrueCallback methods and onActivityResult.
 */
package com.ixtetro.login.walkthrough

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixtelin.androidsdk.core.IxtelinSDK
import com.ixtelin.androidsdk.core.Attributes
import com.ixtetro.MainActivity
import com.ixtetro.R
import com.ixtetro.base.ExternalUrlOpened
import com.ixtetro.binding.WalkthroughBinding
import com.ixtetro.getSharedPreferenceWithRefresh
import com.ixtetro.hide
import com.ixtetro.home.mapper.ActionScreenMapper
import com.ixtetro.login.login.LoginActivity
import com.ixtetro.login.login.LoginState
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.toBundle
import com.ixtetro.toast
import com.ixtetro.ui.onboarding.OnBoardingStepsActivity
import com.ixtetro.utils.BranchHelper
import com.ixtetro.utils.StudentPrefs
import com.google.firebase.iid.FirebaseInstanceId
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile
import com.truecaller.android.sdk.TruecallerSDK
import com.truecaller.android.sdk.TruecallerSdkScope
import dagger.android.AndroidInjection
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_walk_through.*
import org.json.JSONObject
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Walk-through screen offering one-tap Truecaller or WhatsApp login.
 */
class WalkThroughActivity : AppCompatActivity(), ITrueCallback {


    /**
     * Read in onCreate to build the view model; it is filled by AndroidInjection.inject, which
     * runs before that read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreate before any poll or observer is started, so every later use finds it
     * set.
     */
    private lateinit var viewModel: LoginWalkthroughViewModel

    /**
     * Disposed once a Branch link is found or in onDestroy. RxJava's CompositeDisposable disposes
     * anything added after that at once, so a later startDeepLinkPolling from onNewIntent does not
     * poll again.
     */
    @Inject
    lateinit var deepLinkDisposable: CompositeDisposable

    @Inject
    lateinit var loginButtonDisposable: CompositeDisposable

    /**
     * Disposed after the first found token, so this poll can load onboarding data at most once per
     * activity.
     */
    @Inject
    lateinit var preOnBoardDataDisposable: CompositeDisposable

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var actionToScreenMapper: ActionScreenMapper

    /**
     *  return true if a clicked Branch link was found; a whatsapp login link also passes its token to the view model
     */
    private fun handleBranchLink(): Boolean {
        val branchHelper = BranchHelper
        // A null or blank string skips parsing and returns false, so polling goes on.
        val referringParams = branchHelper.getReferringParams(applicationContext)
        if (referringParams?.isNotBlank() == true) {
            val jsonObject = JSONObject(referringParams)
            val isBranchLink = jsonObject.optBoolean("+clicked_branch_link", false)
            if (isBranchLink) {
                // Any clicked Branch link makes this return true and stops polling, even when the
                // feature is not whatsapp_login. optString gives "" if "~feature" or
                // "access_token" is absent, as optBoolean does above.
                when (jsonObject.optString("~feature")) {
                    "whatsapp_login" -> {
                        val accessToken = jsonObject.optString("access_token")
                        // The params are cleared only when a non-empty token was handed over; a
                        // link with an empty token still stops polling but leaves the params in
                        // place.
                        if (accessToken.isNotEmpty()) {
                            viewModel.onWhatsAppTokenReceived(accessToken)
                            branchHelper.clearReferringParams(applicationContext)
                        }
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * intervalRange(0, 1, 1, 1, SECONDS) emits a single value one second after subscription.
     * doOnSubscribe blocks clicks at once and the emission unblocks them.
     */
    private fun disableLoginButtonTemporarily() {
        // turn off this button for 1s to prevent multiple clicks
        loginButtonDisposable.add(Observable.intervalRange(
            0,
            1,
            1,
            1,
            TimeUnit.SECONDS,
            AndroidSchedulers.mainThread()
        )
            .doOnSubscribe { findViewById<AppCompatButton>(R.id.buttonTrueCallerLogin).isClickable = false }
            .subscribe {
                findViewById<AppCompatButton>(R.id.buttonTrueCallerLogin).isClickable = true
            })
    }


    private fun startDeepLinkPolling() {
        // Emits ten values, the first at once and then one per second, so the link is checked for
        // about nine seconds.
        deepLinkDisposable.add(Observable.intervalRange(
            0,
            10,
            0,
            1,
            TimeUnit.SECONDS,
            AndroidSchedulers.mainThread()
        )
            .subscribe {
                // stop when deep link is found
                if (handleBranchLink()) {
                    // Disposing the composite also ends the interval held inside it.
                    deepLinkDisposable.dispose()
                }
            })
    }

    private fun initTruecallerSdk() {
        // The activity is passed both as context and as the ITrueCallback that receives the
        // profile result.
        val trueScope = TruecallerSdkScope.Builder(this, this)
            .consentMode(4)
            .consentTitleOption(3)
            .footerType(1)
            .sdkOptions(32).build()
        TruecallerSDK.init(trueScope)
    }

    private fun openExternalUrl() {
        val action = ExternalUrlOpened("http://whatsapp-login.example/open")
        // The same URL goes to the mapper inside the action and to the target screen in the bundle
        // under "external_url".
        val screen = actionToScreenMapper.mapActionToScreen(action)
        val data = mapOf(
            "external_url" to "http://whatsapp-login.example/open"
        ).toBundle()
        // The result of this screen comes back through onActivityResult.
        screenNavigator.startActivityForResult(this, screen, data, 199)
    }


    private fun startPreOnBoardPolling() {
        // Checks for the Firebase instance token at once and then each second, fifteen checks in
        // all. If no token appears in that time, loadPreLoginOnboardData is never called from here.
        preOnBoardDataDisposable.add(
            Observable.intervalRange(
                0,
                15,
                0,
                1,
                TimeUnit.SECONDS,
                AndroidSchedulers.mainThread()
            ).subscribe {
                val instanceId = FirebaseInstanceId.getInstance()
                if (instanceId.token != null) {
                    viewModel.loadPreLoginOnboardData()
                    preOnBoardDataDisposable.dispose()
                }
            }
        )
    }

    /**
     * clears the margins of the layout around the login button, keeping only a bottom margin.
     */
    private fun applyLoginButtonMargins() {
        // The cast needs the parent of layoutLoginButton to be a ConstraintLayout. Margins on
        // LayoutParams are in pixels, and setting layoutParams again makes the view lay out with
        // them.
        val layoutParams =
            findViewById<ConstraintLayout>(R.id.layoutLoginButton).layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = 0
        layoutParams.leftMargin = 0
        layoutParams.rightMargin = 0
        layoutParams.bottomMargin = 80
        findViewById<ConstraintLayout>(R.id.layoutLoginButton).layoutParams = layoutParams
    }

    private fun observeViewModel() {
        // The button label set by the login-method observer decides which flow runs. With the
        // Truecaller label and a usable SDK, Truecaller login starts; with the WhatsApp label, the
        // external URL screen opens. Any other label, or no connection, does nothing.
        viewModel.getConnectionAvailableLiveData().observe(this, Observer { connectionStatus ->
            if (connectionStatus == true && TruecallerSDK.getInstance()
                    .isUsable && buttonTrueCallerLogin.text == getString(R.string.one_tap_login_trucaller)
            ) {
                disableLoginButtonTemporarily()
                // Without Truecaller installed, the phone login screen opens with forceLogin set
                // to true.
                if (viewModel.isTrueCallerInstalled()) {
                    TruecallerSDK.getInstance().getUserProfile(this)
                } else {
                    launchLoginScreen(true)
                }
                applyLoginButtonMargins()
                viewModel.onOneTapLogin("Truecaller")
            } else if (connectionStatus == true && buttonTrueCallerLogin.text == getString(R.string.one_tap_login_whatsapp)) {
                openExternalUrl()
                viewModel.onOneTapLogin("Whatsapp")
            }
        })

        // Any value other than the two known ones, null included, hides the button.
        viewModel.getLoginMethodLiveData().observe(this, Observer { loginMethod ->
            when (loginMethod) {
                "show_true_caller_login" -> {
                    buttonTrueCallerLogin.text = getString(R.string.one_tap_login_trucaller)
                    buttonTrueCallerLogin.setBackgroundColor(resources.getColor(R.color.redTomato))
                }
                "show_whatsapp_login" -> {
                    buttonTrueCallerLogin.text = getString(R.string.one_tap_login_whatsapp)
                    buttonTrueCallerLogin.setBackgroundColor(resources.getColor(R.color.whatsapp_login_color))
                }
                else -> buttonTrueCallerLogin.hide()
            }
        })

        viewModel.getLoginNavigationLiveData().observe(this, Observer {
            // Skips the event when getContentIfNotHandled yields null; an unlisted LoginState does
            // nothing.
            it?.getContentIfNotHandled()?.let { loginState ->
                when (loginState) {
                    is LoginState.LoginWithMobile -> launchLoginScreen()
                    is LoginState.NavigateHome -> navigateToMainScreen()
                    is LoginState.NavigateOnBoarding -> navigateToOnBoardingScreen()
                    else -> Unit
                }
            }
        })

        viewModel.getErrorStringResLiveData().observe(this, Observer {
            it?.getContentIfNotHandled()?.let { errorStringId -> showStringToast(errorStringId) }
        })

        viewModel.getStudentIdLiveData().observe(this, Observer {
            // The student id becomes the Ixtelin user identifier, with class, id and the stored
            // language name (empty if unset) sent as custom info.
            it?.getContentIfNotHandled()?.let { studentId ->
                IxtelinSDK.setUserIdentifier(studentId)
                val attributes = Attributes()
                attributes.putAttribute("class", StudentPrefs.getStudentClass())
                attributes.putAttribute("studentId", studentId)
                attributes.putAttribute(
                    "language",
                    getSharedPreferenceWithRefresh(this)
                        .getString("student_language_name", "")
                )
                IxtelinSDK.setUserCustomInfo(attributes)
            }
        })
        // The checked state is also stored as isFirstLoginAttempt, which launchLoginScreen passes
        // on to LoginActivity.
        obtainCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isFirstLoginAttempt = isChecked
            if (isChecked)
                viewModel.onWhatsAppOptinClick("checked")
            else
                viewModel.onWhatsAppOptinClick("unchecked")
        }

    }

    /**
     * forceLogin is true only from the no-Truecaller path and onVerificationRequired. Unlike the
     * other two navigations, this one does not finish the activity.
     */
    private fun launchLoginScreen(forceLogin: Boolean? = false) {
        imageViewLeft.cancelAnimation()
        val intent =
            LoginActivity.IntentFactory.createIntent(this, viewModel.isFirstLoginAttempt, forceLogin)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    private fun navigateToMainScreen() {
        imageViewLeft.cancelAnimation()
        val intent = Intent(this, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("hasToShowCamera", true)
        startActivity(intent)
        finish()
    }

    private fun navigateToOnBoardingScreen() {
        // NEW_TASK with CLEAR_TASK clears the whole task before onboarding starts.
        val intent = Intent(this, OnBoardingStepsActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    private fun showStringToast(stringResId: Int) {
        toast(getString(stringResId))
    }

    /**
     * The request code is not read. Any OK result with data, including one from the screen started
     * with 199, goes to the Truecaller SDK, and every other result opens the phone login screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            TruecallerSDK.getInstance().onActivityResultObtained(this, resultCode, data)
        } else {
            launchLoginScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before anything
        // below reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        val binding: WalkthroughBinding = DataBindingUtil.setContentView(this, R.layout.activity_walk_through)
        // The view model is created before the binding receives it and before observers are
        // attached.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginWalkthroughViewModel::class.java)
        binding.setWalkthrough(viewModel)
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        observeViewModel()

        binding.imageViewLeft.imageAssetsFolder = "images"
        binding.imageViewLeft.repeatCount = 2
        binding.imageViewLeft.playAnimation()
        // Click listener
        binding.imageViewLeft.setOnClickListener {
            // restart the animation from the start if it is not running
            if (!binding.imageViewLeft.isAnimating()) {
                // Restarts the animation only if it has stopped; a click while it runs just logs
                // the event.
                binding.imageViewLeft.clearAnimation()
                binding.imageViewLeft.playAnimation()
            }
            viewModel.trackEventWithParams("Ask_first_doubt_click", HashMap(), true)
        }
        initTruecallerSdk()

        // disable true caller login if the device has no phone radio
        val manager: TelephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        // A device with no phone radio has Truecaller turned off before the available login
        // methods are checked below.
        if (manager.phoneType == TelephonyManager.PHONE_TYPE_NONE) {
            viewModel.setTrueCallerEnabled(false)
        }

        // Runs after the observers are attached and after the phone-radio check, so its result
        // reaches the button label.
        viewModel.checkAvailableLoginMethods()

        // Both polls start only after the view model exists, since their handlers call into it.
        startDeepLinkPolling()
        buttonTrueCallerLogin.isClickable = true
        startPreOnBoardPolling()


        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        viewModel.trackEventWithParams("walk_through_page_opened", HashMap(), true)
    }

    /**
     * Disposing all three composites stops any running timer, so none of them fires into a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        deepLinkDisposable.dispose()
        loginButtonDisposable.dispose()
        preOnBoardDataDisposable.dispose()
    }

    /**
     * On failure the user gets a toast and the phone login screen; the error type goes into the
     * tracked event.
     */
    override fun onFailureProfileShared(trueError: TrueError) {
        showStringToast(R.string.true_caller_error_message)
        val params = HashMap<String, Any>()
        params["error_type"] = trueError.errorType
        viewModel.trackEventWithParams("truecaller_profile_shared_error", params)
        launchLoginScreen()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Has no effect once deepLinkDisposable is disposed, so a link is picked up here only
        // while the first polling is still active.
        startDeepLinkPolling()
    }

    /**
     * Stays null until the first onStart; onStop reports only when it is set.
     */
    private var startTimeMillis: Long? = null

    override fun onStart() {
        super.onStart()
        startTimeMillis = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        startTimeMillis?.let { startTime ->
            val totalScreenTime: Long = System.currentTimeMillis() - startTime
            val params = HashMap<String, Any>()
            params["screen_time"] = totalScreenTime
            viewModel.trackEventWithParams("walk_through_screen_time", params, true)
        }
    }

    override fun onSuccessProfileShared(trueProfile: TrueProfile) {
        viewModel.trackEventWithParams("truecaller_profile_shared_success", HashMap())
        val payload = trueProfile.payload
        val signature = trueProfile.signature
        // The payload and signature from Truecaller go to the view model, whose navigation event
        // then picks the next screen.
        viewModel.onTrueCallerTokenReceived(payload, signature)
    }

    override fun onVerificationRequired() {
        // Logged under the same event name as a failed profile share, with empty params, and it
        // then forces the phone login screen.
        viewModel.trackEventWithParams("truecaller_profile_shared_error", HashMap())
        launchLoginScreen(true)
    }

    companion object {
        /**
         * The caller starts this intent itself; no extras or flags are set here.
         */
        fun createIntent(context : Activity) = Intent(context, WalkThroughActivity::class.java)
    }
}
