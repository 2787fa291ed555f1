package com.ixtetro.login.loginv3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.AppUtils
import com.ixtetro.MainActivity
import com.ixtetro.R
import com.ixtetro.binding.MainActivityBinding
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.login.login.LoginFragment
import com.ixtetro.login.login.LoginFragment2
import com.ixtetro.login.login.LoginState
import com.ixtetro.login.login.LoginViewModel
import com.ixtetro.ui.onboarding.OnBoardingActivityV2
import com.ixtetro.ui.onboarding.OnBoardingStepsActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * First-run login after the language is chosen: hosts the number entry (LoginFragment) and the OTP
 * entry (LoginFragment2) in login_layout's container, with the PIN entry (LoginPinDialogFragment) on
 * top for a number that has a login PIN, sharing one LoginViewModel, and leaves for home or
 * onboarding once the login went through.
 */
class StudentLoginActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var userPreferences: AppPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: LoginViewModel

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<MainActivityBinding>(this, R.layout.activity_student_login)
        viewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
        observeViewModel()
        if (savedInstanceState == null) {
            showFragment(LoginFragment.newInstance(), "MobileVerificationFragment", false)
        }
    }

    private fun observeViewModel() {
        viewModel.getNavigationEventLiveData().observe(this, Observer { event ->
            when (event.getContentIfNotHandled()) {
                LoginState.OtpSent -> {
                    if (supportFragmentManager.findFragmentByTag("OtpFragment")?.isVisible != true)
                        showFragment(LoginFragment2.newInstance(), "OtpFragment", true)
                    // A number with a login PIN may sign in with it instead of the code sent.
                    if (viewModel.getPinExistState().value == true)
                        LoginPinDialogFragment.createFragment().show(supportFragmentManager, "LoginPinDialogFragment")
                }
                LoginState.NavigateHome -> leaveTo(Intent(this, MainActivity::class.java).putExtra("hasToShowCamera", true))
                LoginState.NavigateOnBoarding -> leaveTo(
                    if (AppUtils.defaultPrefs(this).getInt("onboarding_experiment", 2) == 1)
                        OnBoardingActivityV2.createIntent(this)
                    else OnBoardingStepsActivity.createIntent(this)
                )
                else -> Unit
            }
        })
        // After the code entry's 45 s timer the view model hands a resend and a typed code on as
        // events (LoginActivity sends them to Firebase's SMS); here the code stays the server's: the
        // number goes back to the server's code and the typed code to the server's check.
        viewModel.getFormattedNumberEvent().observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let {
                viewModel.setNumberValidationDisabled(false)
                viewModel.sendOtp()
            }
        })
        viewModel.getOtpVerifyEvent().observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { viewModel.verifyOtp(it) }
        })
        viewModel.getErrorMessageIdLiveData().observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { showToast(getString(it)) }
        })
        viewModel.getErrorMessage().observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { showToast(it) }
        })
    }

    private fun showFragment(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        if (supportFragmentManager.isStateSaved) return
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, tag)
            .apply { if (addToBackStack) addToBackStack(tag) }
            .commit()
    }

    private fun leaveTo(intent: Intent) {
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, StudentLoginActivity::class.java)
    }
}
