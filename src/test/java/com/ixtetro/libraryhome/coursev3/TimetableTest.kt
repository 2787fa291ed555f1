package com.ixtetro.libraryhome.coursev3

import android.widget.TextView
import com.ixtetro.R
import com.ixtetro.libraryhome.coursev3.ui.TimetableActivity
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.DataSet
import server.GatewayPayments

/** A course student (their VIP plan paid) opens the timetable from the home tab's "Timetable" option and sees their week's classes. */
@RunWith(RobolectricTestRunner::class)
class TimetableTest {

    @Test
    fun courseStudentSeesTheWeeksClasses() {
        Start.server()
        // A student who paid nothing has no course: home offers no Timetable or Homework.
        val unpaid = DataSet.newStudent("Kabir", "en")
        Start.signIn(unpaid.id, unpaid.token, "12", "en")
        val home = Start.describe(Start.follow(Start.launchIntent(null))).joinToString("\n")
        assertFalse(home, home.contains("\"Timetable\"") || home.contains("\"Homework\""))

        val student = GatewayPayments.vipStudent("Ravi", "12", "hi")
        Start.signIn(student.id, student.token, "12", "hi")
        val main = Start.follow(Start.launchIntent(null))
        UiSteps.tap(main, "Timetable")
        val timetable = Start.follow(shadowOf(main).nextStartedActivity) as TimetableActivity
        val shown = Start.describe(timetable).joinToString("\n")
        assertEquals(shown, "Timetable", timetable.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        assertNotNull(shown, UiSteps.withText(timetable.window.decorView, "Mon 5:00 PM - PHYSICS: Laws of Motion (class 12)"))
    }
}
