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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Back on the home tab: the exit prompt shows the server's texts; leaving with "do not ask again" turns it off. */
@RunWith(RobolectricTestRunner::class)
class AppExitDialogTest {

    @Test
    fun leavingWithDoNotAskAgainTurnsThePromptOffAndClosesTheApp() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val data = AppExitDialogData(title = "Asha, one more question?", description = "Ask a doubt", exitButtonText = "Exit")
        AppExitDialogFragment.newInstance(data).show(activity.supportFragmentManager, "AppExitDialogFragment")
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.findFragmentByTag("AppExitDialogFragment") as AppExitDialogFragment
        val view = dialog.requireView()
        assertEquals("Asha, one more question?", view.findViewById<TextView>(R.id.textViewAppExitTitle).text.toString())
        assertTrue(AppExitRepository(AppUtils.defaultPrefs()).isAppExitEnabled())

        view.findViewById<CheckBox>(R.id.checkBoxAppExitDoNotAsk).isChecked = true
        view.findViewById<TextView>(R.id.buttonAppExitLeave).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(AppExitRepository(AppUtils.defaultPrefs()).isAppExitEnabled())
        assertTrue(activity.isFinishing)
    }
}
