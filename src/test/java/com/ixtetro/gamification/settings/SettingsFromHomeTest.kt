package com.ixtetro.gamification.settings

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.chaos.view.PinView
import com.ixtetro.R
import com.ixtetro.gamification.settings.profilesetting.ui.ProfileSettingActivity
import com.ixtetro.login.UiSteps.followStarted
import com.ixtetro.login.UiSteps.inDialog
import com.ixtetro.login.UiSteps.shown
import com.ixtetro.login.UiSteps.tap
import com.ixtetro.login.UiSteps.tapShown
import com.ixtetro.social.MainDrawer
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.DataSet

/**
 * The settings a signed-in student reaches from the home screen's drawer: the pages (about us,
 * contact us, terms, privacy) show the server's text, the language is changed (back to the
 * settings, not to the login, and kept at the next start), the login PIN is changed (a short one refused), and logging out
 * leads back to the first-run login with the sign-in gone.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFromHomeTest {

    private fun signIn() {
        Start.server()
        val student = DataSet.studentById("1004")
        Start.signIn(student.id, student.token, student.studentClass, student.languageCode)
    }

    @Test
    fun aboutPageLanguageThenLogoutBackToLogin() {
        val api = Start.server()
        signIn()
        val settings = MainDrawer.tap("Settings")
        assertEquals("ProfileSettingActivity", settings.javaClass.simpleName)

        // Each page shows the server's text for it.
        for ((row, text) in listOf(R.string.about_us to "IxteTro helps students learn", R.string.contact_us to "support@ixtetro.example",
                R.string.terms_and_conditions to "you accept these terms", R.string.privacy_policy to "only to sign you in")) {
            tap(settings, settings.getString(row))
            val page = followStarted()!!
            assertTrue(shown(page), shown(page).contains(text))
        }

        tap(settings, "Change language")
        val languages = followStarted()!!
        assertEquals("LanguageActivity", languages.javaClass.simpleName)
        tap(languages, "Hindi")
        assertEquals("hi", Start.prefs().getString("student_language_code", null))
        assertTrue(languages.isFinishing)
        assertNull(org.robolectric.Shadows.shadowOf(Start.application()).peekNextStartedActivity())
        // The next start keeps the choice once it has synced the class and language the server has.
        val syncs = { api.calls().count { it.path == "/v4/student/onboarding-status" } }
        val before = syncs()
        Start.follow(Start.launchIntent(null))
        assertTrue(Start.waitFor { syncs() > before })
        Start.settle()
        assertEquals("hi", Start.prefs().getString("student_language_code", null))

        tap(settings, "Log out")
        val login = followStarted()!!
        assertEquals("StudentLoginActivity", login.javaClass.simpleName)
        assertNull(Start.prefs().getString("x-auth-token", null))
        assertEquals("false", Start.prefs().getString("student_login", "false"))
    }

    @Test
    fun changePinFromTheDrawer() {
        signIn()
        val home = MainDrawer.open()
        // "Set PIN", or "Change PIN" once the stand-in knows a PIN of the student.
        tapShown(home, home.findViewById<android.widget.TextView>(R.id.changePin).text.toString(), home.findViewById(R.id.navigationView))
        val pin = inDialog<PinView>(home, "loginPinView")
        val dialog = pin.parent as View
        pin.setText("12")
        tapShown(home, "Set PIN", dialog)
        assertEquals("the PIN has 4 digits", ShadowToast.getTextOfLatestToast())

        pin.setText("4821")
        tapShown(home, "Set PIN", dialog)
        assertEquals("Your login PIN is set", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theSettingsShowTheAppVersionAfterTheRewardsPage() {
        signIn()
        val rewards = MainDrawer.tap(R.id.rewardView)
        val settings = Start.follow(Intent(rewards, ProfileSettingActivity::class.java))
        assertEquals("7.8.253", settings.findViewById<TextView>(R.id.tvAppVersion).text.toString())
    }
}
