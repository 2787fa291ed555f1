/*
 * Shows the profile settings screen as a list supplied by ProfileSettingViewModel and passes user
 * actions from the list back to that view model. onCreate injects dependencies, builds the view
 * model from the injected factory, subscribes to its LiveData streams and then asks it to refresh.
 * Navigation events become screen starts through ScreenNavigator, and each one is also logged
 * through the view model and the app event tracker. A successful logout clears stored data and
 * restarts the app at student login or language selection with the task cleared. Activity results
 * for request codes 100 and 101 are fed back into the view model.
 */
package com.ixtetro.gamification.settings.profilesetting.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.appPrefs
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.createEvent
import com.ixtetro.defaultPrefs
import com.ixtetro.gamification.settings.profilesetting.ui.adapter.ProfileSettingsAdapter
import com.ixtetro.gamification.settings.profilesetting.viewmodel.ProfileSettingViewModel
import com.ixtetro.login.loginv3.LanguageActivity
import com.ixtetro.login.loginv3.ChangeLoginPinDialogFragment
import com.ixtetro.login.loginv3.StudentLoginActivity
import com.ixtetro.moengage.MoEngageHelper
import com.ixtetro.screennavigator.AboutUsScreen
import com.ixtetro.screennavigator.ContactUsScreen
import com.ixtetro.screennavigator.HowToUseScreen
import com.ixtetro.screennavigator.HowToUseVideoScreen
import com.ixtetro.screennavigator.InviteFriendsScreen
import com.ixtetro.screennavigator.LoginScreen
import com.ixtetro.screennavigator.PrivacyPolicyScreen
import com.ixtetro.screennavigator.RateUsScreen
import com.ixtetro.screennavigator.Screen
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.screennavigator.TermsAndConditionsScreen
import com.ixtetro.setStatusBarColor
import com.ixtetro.toBundle
import com.ixtetro.utils.ActivityInfo
import com.ixtetro.utils.ChatLauncher
import com.ixtetro.utils.ConfigReader
import com.ixtetro.utils.ProgressDialogFragment
import com.ixtetro.utils.StudentPrefs
import dagger.android.AndroidInjection
import javax.inject.Inject

class ProfileSettingActivity : AppCompatActivity(), ActionHandler<BaseAction> {

    companion object
    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ProfileSettingViewModel
    private lateinit var adapter: ProfileSettingsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so screenNavigator and viewModelFactory are set
        // before any lifecycle work or the view model lookup needs them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setStatusBarColor(this, R.color.grey_statusbar_color)
        setContentView(R.layout.activity_profile_settingss)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileSettingViewModel::class.java)
        // Observing here, before setupRecyclerView creates the adapter, is fine because LiveData
        // delivers values only once the activity is started, and by then the adapter exists.
        observeViewModel()
        setupBackButton()
        setupRecyclerView()
        viewModel.refresh()
        // Shows the version string kept in the app preferences, or a blank label if none is
        // stored.
        findViewById<TextView>(R.id.tvAppVersion).text = appPrefs(this).getString("app_version", "")
    }

    private fun launchLoginOrLanguage() {
        // If a student language code is stored, the student login screen opens; with none stored,
        // the language screen comes first.
        val intent = if (defaultPrefs().getString("student_language_code", null) != null)
            StudentLoginActivity.createIntent(this)
        else
            LanguageActivity.createIntent(this)
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so Back
        // cannot return here after logout; finish() then closes this instance.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    private fun trackSettingClick(screen: Screen) {
        // Both how-to screens share one label, and any unlisted screen yields an empty string,
        // which is still sent to the view model and the tracker.
        val setting: String = when (screen) {
            InviteFriendsScreen -> "InviteFriends"
            TermsAndConditionsScreen -> "Terms_N_Conditions"
            HowToUseScreen, HowToUseVideoScreen -> "HowToUseRalrelorYoutube"
            AboutUsScreen -> "AboutUs"
            RateUsScreen -> "RateUs"
            PrivacyPolicyScreen -> "PrivacyPolicy"
            ContactUsScreen -> "ContactUs"
            LoginScreen -> "Login"
            else -> ""
        }

        // The second argument is true only when the target is LoginScreen.
        viewModel.logSettingClick(setting, screen == LoginScreen)
        (applicationContext as IxteTro).getEventTracker().createEvent(setting)
                .setNetworkState(ActivityInfo.getActivityName(this).toString())
                .setStudentId(StudentPrefs.getStudentId())
                .setScreenName("SettingPage")
                .flush()
    }

    private fun setupBackButton() {
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }
    }

    private fun setupRecyclerView() {
        adapter = ProfileSettingsAdapter(this)
        val recyclerView = findViewById<RecyclerView>(R.id.settingRecyclerView)
        recyclerView.adapter = adapter
    }

    private fun observeViewModel() {
        viewModel.navigationLiveData.observe(this, Observer {
            it.getContentIfNotHandled()?.let { model ->
                val navParams = model.hashMap?.toBundle()
                // A null hash map gives null params, so the screen starts without extras.
                screenNavigator.startActivity(this, model.screen, navParams)
                trackSettingClick(model.screen)
            }
        })

        viewModel.settingItems.observe(this, Observer {
            updateSettingItems(it)
        })
        viewModel.navigationForResult.observe(this, Observer {
            it.getContentIfNotHandled()?.let { model ->
                val navParams = model.hashMap?.toBundle()
                // The request code in the model is the one onActivityResult later compares with
                // 100 and 101.
                screenNavigator.startActivityForResult(this, model.screen, navParams, model.requestCode)
                trackSettingClick(model.screen)
            }
        })

        viewModel.logoutResult.observe(this, Observer {
            it.getContentIfNotHandled()?.let { success ->
                if (success) {
                    // User data is cleared and RESULT_OK is set before launchLoginOrLanguage calls
                    // finish(), so the caller sees OK. The MoEngage and chat cleanup still runs
                    // because finish() does not stop this block. A false result does nothing.
                    viewModel.clearUserData()
                    setResult(Activity.RESULT_OK)
                    launchLoginOrLanguage()
                    MoEngageHelper.logout(applicationContext)
                    ChatLauncher.clearChatData(applicationContext)
                }
            }
        })

        viewModel.loadingState.observe(this, Observer {
            it.getContentIfNotHandled()?.let { isLoading ->
                if (isLoading) {
                    // Only a true value shows a progress dialog; a false value does not dismiss
                    // anything here.
                    ProgressDialogFragment().show(supportFragmentManager, "")
                }
            }
        })

        viewModel.changePinDialog.observe(this, Observer {
            // Unlike the other observers, every emission opens the dialog, with no handled-once
            // check.
            ChangeLoginPinDialogFragment.newInstance("navigate_logout").show(supportFragmentManager, "ChangeLoginPinDialogFragment")
        })
    }

    private fun updateSettingItems(list: List<ProfileSettingsItems>) {
        adapter.setItems(list)
    }

    override fun handle(action: BaseAction) {
        // The adapter was built with this activity as its handler, so list actions reach the view
        // model through here.
        viewModel.handleAction(action)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // OK on request 100 reloads the list and passes OK on to this screen's caller. A cancel on
        // 101 reports the PIP state from ConfigReader. Any other combination is ignored.
        if (Activity.RESULT_OK == resultCode && 100 == requestCode) {
            viewModel.refresh()
            setResult(Activity.RESULT_OK)
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 101) {
            viewModel.updatePipMode(if (ConfigReader.isPipEnabled()) "pip_mode_main_setting_reenabled" else "pip_mode_main_setting_disabled")
        }
    }
}
