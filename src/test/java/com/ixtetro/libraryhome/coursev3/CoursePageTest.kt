package com.ixtetro.libraryhome.coursev3

import android.view.View
import com.ixtetro.R
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.DataSet

/** A course's page (v3) opened by its deep link through the splash: the trial timer of a course not bought, its title and classes, each opening the class. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class CoursePageTest {

    @Test
    fun aCoursePageShowsTheCoursesWidgetsForTheStudentsClass() {
        Start.server()
        val student = DataSet.newStudent("Course page", "en")
        Start.signIn(student.id, student.token, "11", student.languageCode)
        val page = Start.follow(Start.launchIntent("ixtetro://course_page?id=5522&student_class=11"))
        val shown = Start.describe(page).joinToString("\n")
        assertTrue(shown, shown.contains("\"Free trial: 3 days left\""))
        assertTrue(shown, shown.contains("\"NEET 2026 for class 11\""))
        // The course's own weekly classes, not another course's.
        assertTrue(shown, shown.contains("\"BIOLOGY: Cell Structure\""))
        assertFalse(shown, shown.contains("Laws of Motion"))
        // A class's row opens that class.
        UiSteps.tapShown(page, "BIOLOGY: Cell Structure")
        assertEquals("9011", UiSteps.followStarted()!!.intent.getStringExtra("id"))
    }

    @Test
    fun aCourseThatIsNotOfferedEndsTheProgressWithNoWidgets() {
        Start.server()
        val student = DataSet.newStudent("Course page", "en")
        Start.signIn(student.id, student.token, "11", student.languageCode)
        val page = Start.follow(Start.launchIntent("ixtetro://course_page?id=9999&student_class=11"))
        assertFalse(Start.describe(page).joinToString("\n").contains("for class"))
        assertNotEquals(View.VISIBLE, page.findViewById<View>(R.id.progressBar).visibility)
    }
}
