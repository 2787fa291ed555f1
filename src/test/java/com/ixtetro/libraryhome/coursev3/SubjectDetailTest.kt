package com.ixtetro.libraryhome.coursev3

import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.DataSet

/** A course subject's page (v3), opened by its deep link through the splash: the subject's classes of the course, from the course's view model; a class's row opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SubjectDetailTest {

    @Test
    fun aSubjectPageShowsTheCoursesClassesOfThatSubject() {
        Start.server()
        val student = DataSet.newStudent("Subject page", "en")
        Start.signIn(student.id, student.token, "11", student.languageCode)
        val page = Start.follow(Start.launchIntent("ixtetro://subject_detail?subject=PHYSICS&assortment_id=5521"))
        val shown = Start.describe(page).joinToString("\n")
        assertTrue(shown, shown.contains("\"PHYSICS in IIT JEE 2026\""))
        assertTrue(shown, shown.contains("\"Mon 5:00 PM: Laws of Motion\""))
        assertFalse(shown, shown.contains("Chemical Bonding"))
        UiSteps.tapShown(page, "Mon 5:00 PM: Laws of Motion")
        assertEquals("9001", UiSteps.followStarted()!!.intent.getStringExtra("id"))
    }
}
