package com.ixtetro.libraryhome.coursev3

import android.view.View
import com.ixtetro.libraryhome.coursev3.ui.CourseActivityV3
import com.ixtetro.libraryhome.coursev3.ui.CourseListScreen
import com.ixtetro.libraryhome.coursev3.ui.CourseSelectionActivity
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A class 12 student opens the course picker from the home tab's "IIT JEE" option: it lists the
 * courses for their class (not the class 10 one), and a tap on one opens that course's own page.
 */
@RunWith(RobolectricTestRunner::class)
class CoursePickerTest {

    @Test
    fun pickerListsTheClassesCoursesAndOpensOne() {
        Start.server()
        Start.signIn("1004", "token-1004", "12", "en")
        val main = Start.follow(Start.launchIntent(null))
        UiSteps.tap(main, "IIT JEE")
        val picker = Start.follow(shadowOf(main).nextStartedActivity) as CourseSelectionActivity
        val sheet = picker.supportFragmentManager.fragments.filterIsInstance<CourseListScreen>().single()
        val list = sheet.requireView()
        assertNotNull(UiSteps.withText(list, "NEET 2026 (class 12)"))
        assertNull(UiSteps.withText(list, "Class 10 Boards (class 12)"))

        var row = UiSteps.withText(list, "IIT JEE 2026 (class 12)")!!
        while (!row.hasOnClickListeners() && row.parent is View) row = row.parent as View
        row.performClick()
        val course = Start.follow(shadowOf(picker).nextStartedActivity)
        assertEquals(CourseActivityV3::class.java, course.javaClass)
        assertNotNull(UiSteps.shown(course), UiSteps.withText(course.window.decorView, "IIT JEE 2026 for class 12"))
    }
}
