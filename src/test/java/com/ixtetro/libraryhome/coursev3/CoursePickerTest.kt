package com.ixtetro.libraryhome.coursev3

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixtetro.libraryhome.course.ui.VipDetailActivity
import com.ixtetro.libraryhome.coursev3.ui.CourseListScreen
import com.ixtetro.libraryhome.coursev3.ui.CourseSelectionActivity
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
 * courses for their class (not the class 10 one), and a tap on one opens that course's page.
 */
@RunWith(RobolectricTestRunner::class)
class CoursePickerTest {

    @Test
    fun pickerListsTheClassesCoursesAndOpensOne() {
        Start.server()
        Start.signIn("1004", "token-1004", "12", "en")
        val main = Start.follow(Start.launchIntent(null))
        tap(main, "IIT JEE")
        val picker = Start.follow(shadowOf(main).nextStartedActivity) as CourseSelectionActivity
        val sheet = picker.supportFragmentManager.fragments.filterIsInstance<CourseListScreen>().single()
        val list = sheet.requireView()
        assertNotNull(find(list, "NEET 2026 (class 12)"))
        assertNull(find(list, "Class 10 Boards (class 12)"))

        var row = find(list, "IIT JEE 2026 (class 12)")!!
        while (!row.hasOnClickListeners() && row.parent is View) row = row.parent as View
        row.performClick()
        val course = Start.follow(shadowOf(picker).nextStartedActivity)
        assertEquals(VipDetailActivity::class.java, course.javaClass)
    }

    private fun tap(activity: android.app.Activity, text: String) {
        var view = find(activity.window.decorView, text)
        assertNotNull(Start.describe(activity).joinToString("\n"), view)
        while (!view!!.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        Start.settle()
    }

    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }
}
