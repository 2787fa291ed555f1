/*
 * Builds ImmediateUpdateActivity under a plain Application, so the app's own application class is
 * not used, on a 360x640 dp screen in two package-manager setups. With an activity registered for
 * https VIEW intents, the message shows and Update starts a VIEW of the app's store listing. With
 * no such activity, the update button is gone, and Close finishes the activity with
 * RESULT_CANCELED.
 */
package com.ixtetro.inappupdate.ui

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import com.ixtetro.R
import com.ixtetro.login.UiSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The update screen says why it shows; its Update opens the store listing where a store can show it, its Close cancels. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h640dp")
class ImmediateUpdateActivityTest {

    @Test
    fun updateButtonOpensTheStoreListingWhenAStoreCanShowIt() {
        val application = RuntimeEnvironment.getApplication()
        // Only the data is compared later, so this intent just holds the expected Uri built from
        // the test application's package name.
        val storeListing = Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=${application.packageName}"))
        val store = ComponentName("store", "store.Listing")
        // A made-up component with a DEFAULT-category https VIEW filter lets the package manager
        // resolve the store intent, the case in which the button shows.
        shadowOf(application.packageManager).apply {
            addActivityIfNotPresent(store)
            addIntentFilterForActivity(store, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("https")
            })
        }
        val activity = Robolectric.buildActivity(ImmediateUpdateActivity::class.java).setup().get()

        assertNotNull(UiSteps.withText(activity.window.decorView, activity.getString(R.string.update_message)))
        UiSteps.tapShown(activity, "Update")
        assertEquals(storeListing.data, shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun withoutAStoreTheButtonIsHiddenAndCloseCancels() {
        val activity = Robolectric.buildActivity(ImmediateUpdateActivity::class.java).setup().get()

        assertEquals(View.GONE, activity.findViewById<View>(R.id.updateButton).visibility)
        UiSteps.tapShown(activity, "Close")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
