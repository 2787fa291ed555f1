/*
 * Shows a live-post confirmation dialog over an empty host activity, recreates the host as a
 * screen turn does, and then reads the restored dialog's views.
 */
package com.ixtetro.live

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ixtetro.R
import com.ixtetro.data.remote.models.feed.FeedPostItem
import com.ixtetro.dummy.ui.DummyActivity
import com.ixtetro.live.ui.LiveScheduleConfirmationDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The confirmation of a scheduled live post: what it shows, kept when the screen turns. */
@RunWith(RobolectricTestRunner::class)
class LiveScheduleConfirmationDialogTest {

    @Test
    fun theConfirmationOutlastsTurningTheScreen() {
        val controller = Robolectric.buildActivity(DummyActivity::class.java).setup()
        LiveScheduleConfirmationDialog.newInstance(FeedPostItem(topic = "Integrals", isPaid = true, streamFee = "49"))
            .show(controller.get().supportFragmentManager, "confirm")
        // Idling the main looper runs the fragment transaction that show posted, so the dialog
        // exists before the host is recreated.
        shadowOf(Looper.getMainLooper()).idle()
        // Recreate destroys and rebuilds the activity, and the fragment manager restores the
        // dialog, which is then found by its "confirm" tag.
        val turned = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (turned.supportFragmentManager.findFragmentByTag("confirm") as DialogFragment).dialog!!
        assertEquals("Integrals", dialog.findViewById<TextView>(R.id.tvTopic).text.toString())
        // The streamFee of "49" is shown with a rupee sign and a space in front of it.
        assertEquals("₹ 49", dialog.findViewById<TextView>(R.id.tvCost).text.toString())
    }
}
