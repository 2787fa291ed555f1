package com.ixtetro.gamification.settings

import androidx.core.os.bundleOf
import com.ixtetro.di.module.AppModule
import com.ixtetro.gamification.settings.settingdetail.ui.SettingDetailActivity
import com.ixtetro.gamification.settings.settingdetail.viewmodel.SettingDetailViewModel
import com.ixtetro.screennavigator.AboutUsScreen
import com.ixtetro.screennavigator.ContactUsScreen
import com.ixtetro.screennavigator.PrivacyPolicyScreen
import com.ixtetro.screennavigator.TermsAndConditionsScreen
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The settings pages (about us, contact us, terms, privacy) open the way the settings screen opens
 * them, through the screen navigator with the page's type, and show the text the server has for each.
 */
@RunWith(RobolectricTestRunner::class)
class SettingDetailTest {

    @Test
    fun eachSettingsPageShowsItsOwnText() {
        Start.server()
        Start.signIn("17", "token-17", "10", "en")
        val application = Start.application()
        val pages = listOf(
            Triple(AboutUsScreen, SettingDetailViewModel.TYPE_ABOUT_US, "IxteTro helps students learn by asking questions and watching video answers."),
            Triple(ContactUsScreen, SettingDetailViewModel.TYPE_CONTACT_US, "Write to us at support@ixtetro.example."),
            Triple(TermsAndConditionsScreen, SettingDetailViewModel.TYPE_TERMS, "By using the app you accept these terms."),
            Triple(PrivacyPolicyScreen, SettingDetailViewModel.TYPE_PRIVACY, "We keep your phone number only to sign you in.")
        )
        for ((screen, type, text) in pages) {
            AppModule.provideScreenNavigator()
                .startActivity(application, screen, bundleOf(SettingDetailActivity.EXTRA_SETTING_TYPE to type))
            val page = Start.follow(shadowOf(application).nextStartedActivity)
            assertEquals(SettingDetailActivity::class.java, page.javaClass)
            val shown = Start.describe(page)
            assertTrue("$type: $shown", shown.any { it.contains(text) })
        }
    }
}
