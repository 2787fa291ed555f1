package com.ixtetro.libraryhome.coursev3

import android.widget.TextView
import com.ixtetro.R
import com.ixtetro.libraryhome.coursev3.ui.TimetableActivity
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A course student opens the timetable from the home tab's "Timetable" option and sees their week's classes. */
@RunWith(RobolectricTestRunner::class)
class TimetableTest {

    @Test
    fun courseStudentSeesTheWeeksClasses() {
        Start.server()
        Start.signIn("1002", "token-1002", "12", "hi")
        val main = Start.follow(Start.launchIntent(null))
        UiSteps.tap(main, "Timetable")
        val timetable = Start.follow(shadowOf(main).nextStartedActivity) as TimetableActivity
        val shown = Start.describe(timetable).joinToString("\n")
        assertEquals(shown, "Timetable", timetable.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        assertNotNull(shown, UiSteps.withText(timetable.window.decorView, "Mon 5:00 PM - PHYSICS: Laws of Motion (class 12)"))
    }
}
