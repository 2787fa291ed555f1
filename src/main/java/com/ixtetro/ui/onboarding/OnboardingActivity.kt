/*
 * Hosts the onboarding flow: onCreate injects dependencies, hides the keyboard and attaches either
 * the class-selection or the language-selection fragment, while OPEN and CLOSE screen events go to
 * the analytics dispatcher. Fragments report through onSelectionDone, and onActivityResult and
 * onBackPressed can reach the same completeOnboarding path. That method first records the
 * completion flag in preferences. It then picks a destination from the two boolean fields, the
 * launch intent's action and any stored notification payload. eventTracker is shared state that
 * must be assigned in onCreate before any tracking call.
 */
package com.ixtetro.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import com.ralrelor.analytics.AnalyticsDispatcher
import com.ixtetro.ActionHandlerActivity
import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.MainActivity
import com.ixtetro.R
import com.ixtetro.ui.base.BaseActivity
import com.ixtetro.utils.ColorUtils
import com.ixtetro.utils.KeyboardUtils
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.StudentPrefs
import com.google.gson.Gson
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class OnboardingActivity : BaseActivity(), OnboardingCallback, HasAndroidInjector {
    /**
     * Both flags steer completeOnboarding and onBackPressed; while both are false, back press
     * keeps the default behaviour.
     */
    private var navigateToProfiles: Boolean = false;
    private var returnResultOnFinish: Boolean = false
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    private var hasPendingState: Boolean = false
    /**
     * Assigned in onCreate; trackScreenState reads it, so the onStop call relies on onCreate
     * having run first.
     */
    private lateinit var eventTracker: AnalyticsDispatcher

    companion object

    private fun obtainEventTracker(): AnalyticsDispatcher =
        (applicationContext as IxteTro).getAnalyticsDispatcher()

    /**
     * Sends one OnBoardingStateScreen event tagged with the given state, the activity name, the
     * stored student id and the screen name; OPEN is sent only from onCreate, while CLOSE follows
     * every onStop.
     */
    private fun trackScreenState(state: String) {
        AppUtils.createEvent(eventTracker, "OnBoardingStateScreen")
            .putParam("ScreenState", state)
            .setNetworkState(NetworkUtils.ActivityInfo.getActivityName(this).toString())
            .setStudentId(StudentPrefs.getStudentId())
            .setScreenName("OnboardingPage")
            .flush()
    }

    private fun completeOnboarding() {
        // The flag is written before any branch, so every destination below leaves onboarding
        // marked complete.
        AppUtils.getPrefs(this).edit {
            putBoolean("onboarding_completed", true)
        }

        if (navigateToProfiles) {

            // The profiles path starts MainActivity in a new task with the navigate_profiles
            // action instead of returning a result.
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("new_session", false)
            intent.action = "navigate_profiles"
            startActivity(intent)
            finish()
        } else {
            if (returnResultOnFinish) {
                setResult(Activity.RESULT_OK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                finish()
            } else if (intent?.action == "navigate_on_boarding") {
                setResult(Activity.RESULT_OK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                finish()
            } else {
                // A stored notification payload is handed over to the action handler
                if (!AppUtils.getPrefs(this).getString("notification_data", "").isNullOrBlank()) {
                    // StringMapTypeToken keeps the generic map type, so Gson builds a map of
                    // string keys and values that is passed as the data extra.
                    val jsonObject = Gson().fromJson(
                        AppUtils.getPrefs(this).getString("notification_data", ""),
                        StringMapTypeToken().type
                    ) as HashMap<String, String>

                    val intent = Intent(this, ActionHandlerActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("data", jsonObject)
                    startActivity(intent)
                } else {
                    // The default path opens MainActivity with the camera flag set.
                    val intent = Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("hasToShowCamera", true)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }


    override fun onSelectionDone() {
        completeOnboarding()
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is ignored; only RESULT_OK decides whether onboarding completes.
        if (resultCode == Activity.RESULT_OK) {
            completeOnboarding()
        }
    }

    override fun onBackPressed() {
        if (navigateToProfiles || returnResultOnFinish) {
            completeOnboarding()
        } else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so that injected members exist before the base
        // class and any restored fragments use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)

        if (ColorUtils.ConfigReader.shouldPostponeTransition()) {
            postponeEnterTransition()
        }
        eventTracker = obtainEventTracker()
        // currentFocus is null when nothing has focus, so a new unattached View is passed instead.
        val view = currentFocus ?: View(this)
        KeyboardUtils.hideKeyboard(view)
        // The language fragment is added only when a launch intent exists.
        // Started for a class change ("navigate_on_boarding", which hands RESULT_OK back), it shows the class page.
        intent?.let {
            if (it.action == "navigate_on_boarding") {
                AppUtils.addFragment(this, SelectClassFragment(), "select_class_fragment")
            } else {
                AppUtils.addFragment(this, FragmentFactory.languageSelection(hasPendingState), "select_language_fragment")
            }
        }

        trackScreenState("OPEN")
    }


    override fun onStop() {
        super.onStop()
        trackScreenState("CLOSE")
    }
}
