package com.ixtetro.libraryhome.coursev3

import com.ixtetro.R
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.DataSet

/** A course's detail (v3), opened by its deep link through the splash: the course's schedule from CourseScheduleViewModel; a course not offered fails. */
@RunWith(RobolectricTestRunner::class)
class CourseDetailTest {

    /**
     * The id goes into the link's query unescaped, so it must be URL-safe; both tests pass digits.
     */
    private fun open(assortmentId: String) = Start.follow(Start.launchIntent("ixtetro://course_detail?assortment_id=$assortmentId"))

    @Test
    fun aCourseDetailShowsTheCoursesScheduleAndARowOpensItsClass() {
        Start.server()
        val student = DataSet.newStudent("Course detail", "en")
        Start.signIn(student.id, student.token, "11", student.languageCode)
        val page = open("5522")
        val shown = Start.describe(page).joinToString("\n")
        assertTrue(shown, shown.contains("\"Schedule of NEET 2026\""))
        UiSteps.tap(page, "Wed 5:00 PM - CHEMISTRY: Chemical Bonding")
        assertEquals("com.ixtetro.liveclass.ui.LiveClassActivity", UiSteps.followStarted()!!.javaClass.name)
    }

    @Test
    fun aCourseThatIsNotOfferedShowsTheError() {
        Start.server()
        val student = DataSet.newStudent("Course detail", "en")
        Start.signIn(student.id, student.token, "11", student.languageCode)
        // The opened page is not checked; the latest toast must be the something_went_wrong text.
        open("9999")
        assertEquals(Start.application().getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
    }
}
