/*
 * The first test shows AppExitDialogFragment on a bare FragmentActivity with data built in the
 * test, idles the main looper so the view exists, ticks do-not-ask and leaves. It then reads the
 * enabled state back through a new AppExitRepository over the default prefs. The second signs a
 * student in, presses back on the home screen, and checks the prompt that the server's data fills:
 * each text fits its view, and its ask button starts the camera activity.
 */
package com.ixtetro.appexit

import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.appexit.ui.AppExitDialogFragment
import com.ixtetro.data.network.repository.AppExitRepository
import com.ixtetro.data.remote.models.AppExitDialogData
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.DataSet

/**
 * Back on the home tab: the exit prompt shows the server's texts whole, and its ask opens the camera; leaving with
 * "do not ask again" turns it off.
 */
@RunWith(RobolectricTestRunner::class)
class AppExitDialogTest {

    @Test
    fun leavingWithDoNotAskAgainTurnsThePromptOffAndClosesTheApp() {
        // No sign-in or server is needed, since the dialog's data is passed in directly.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val data = AppExitDialogData(title = "Asha, one more question?", description = "Ask a doubt", exitButtonText = "Exit")
        // show only queues the transaction; idle runs it so findFragmentByTag and requireView
        // succeed.
        AppExitDialogFragment.newInstance(data).show(activity.supportFragmentManager, "AppExitDialogFragment")
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.findFragmentByTag("AppExitDialogFragment") as AppExitDialogFragment
        val view = dialog.requireView()
        assertEquals("Asha, one more question?", view.findViewById<TextView>(R.id.textViewAppExitTitle).text.toString())
        // A new repository over the same prefs reads the stored state: enabled before the leave,
        // disabled after it.
        assertTrue(AppExitRepository(AppUtils.defaultPrefs()).isAppExitEnabled())

        view.findViewById<CheckBox>(R.id.checkBoxAppExitDoNotAsk).isChecked = true
        view.findViewById<TextView>(R.id.buttonAppExitLeave).performClick()
        // Runs the work queued by the click before the prefs are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(AppExitRepository(AppUtils.defaultPrefs()).isAppExitEnabled())
        assertTrue(activity.isFinishing)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so a cut line shows
    fun backOnHomeShowsThePromptWholeAndItsAskOpensTheCamera() {
        Start.server()
        val student = DataSet.studentById("1001")
        Start.signIn(student.id, student.token, student.studentClass, student.languageCode)
        val home = Start.follow(Start.launchIntent(null)) as FragmentActivity
        // Back on the home screen shows the prompt; settle lets the fragment and its data arrive
        // before the tag lookup.
        home.onBackPressed()
        Start.settle()
        val prompt = home.supportFragmentManager.findFragmentByTag("AppExitDialogFragment")!!.requireView()
        // Each text takes all the lines it needs.
        for (text in listOf("Asha, one more question?", "Ask a doubt from class 10 and get its video answer.", "Ask a question")) {
            val view = UiSteps.withText(prompt, text) as TextView
            UiSteps.assertShown(view)
            // The laid-out text must fit the inner height: a 100 px view with 8 px padding above
            // and below leaves 84 px, so three 30 px lines (90 px) would fail as cut.
            assertTrue(text, view.layout.height <= view.height - view.totalPaddingTop - view.totalPaddingBottom)
        }
        // The tap is searched only within the prompt's view.
        UiSteps.tapShown(home, "Ask a question", prompt)
        // Only the started component's class name is compared.
        assertEquals("com.ixtetro.ui.main.CameraActivity", shadowOf(Start.application()).nextStartedActivity.component?.className)
    }
}
