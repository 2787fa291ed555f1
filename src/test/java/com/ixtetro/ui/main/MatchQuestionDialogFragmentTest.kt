package com.ixtetro.ui.main

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.ixtetro.IxteTro
import com.ixtetro.dummy.ui.DummyActivity
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The in-app "answer is ready" prompt that MainActivity shows for an answer that came in the background. */
@RunWith(RobolectricTestRunner::class)
class MatchQuestionDialogFragmentTest {

    private fun show(): Pair<DummyActivity, AlertDialog> {
        val manager = Start.application().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(77, Notification())
        val activity = Robolectric.buildActivity(DummyActivity::class.java).setup().get()
        MatchQuestionDialogFragment.newInstance("50001", null, 77)
            .show(activity.supportFragmentManager, "MatchQuestionDialog")
        activity.supportFragmentManager.executePendingTransactions()
        Start.settle()
        val fragment = activity.supportFragmentManager.findFragmentByTag("MatchQuestionDialog") as MatchQuestionDialogFragment
        return activity to fragment.dialog as AlertDialog
    }

    @Test
    fun seeingTheSolutionsOpensTheStoredAnswerAndClearsItsNotification() {
        val (activity, dialog) = show()
        assertTrue(IxteTro.INSTANCE.isInAppDialogShowing())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Start.settle()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("com.ixtetro.matchquestion.ui.MatchQuestionActivity", opened.component!!.className)
        assertEquals("50001", opened.getStringExtra("question_id"))
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNull(shadowOf(manager).getNotification(77))
        assertFalse(IxteTro.INSTANCE.isInAppDialogShowing())
    }

    @Test
    fun laterKeepsTheNotification() {
        val (activity, dialog) = show()
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Start.settle()
        assertNull(shadowOf(activity).nextStartedActivity)
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(1, shadowOf(manager).allNotifications.size)
        assertFalse(IxteTro.INSTANCE.isInAppDialogShowing())
    }
}
