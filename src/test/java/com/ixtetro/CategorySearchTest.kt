package com.ixtetro

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.login.UiSteps
import com.ixtetro.login.UiSteps.withText
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.DataSet

/**
 * A course category (opened by its deep link through the splash) shows its courses, each opening its page; its search icon opens its search: a text finds the category's courses for the
 * student's class, another says that nothing matches.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class CategorySearchTest {

    @Test
    fun theCategorySearchFindsTheCategorysCoursesOrSaysNothingMatches() {
        Start.server()
        val student = DataSet.studentById("1004")
        Start.signIn(student.id, student.token, student.studentClass, student.languageCode)
        val category = Start.follow(Start.launchIntent("ixtetro://course_category?category_id=iit&title=IIT%20JEE"))
        // The page shows the category's courses under its bar.
        UiSteps.assertShown(withText(category.window.decorView, "IIT JEE 2026 (class 12)")!!)
        // A course's row opens its own page.
        UiSteps.tap(category, "IIT JEE 2026 (class 12)")
        assertEquals("5521", UiSteps.followStarted()!!.intent.getStringExtra("id"))
        UiSteps.tapShown(category, "Search")
        val search = Start.follow(shadowOf(Start.application()).nextStartedActivity)
        assertEquals(CategorySearchActivity::class.java, search.javaClass)

        val field = search.findViewById<EditText>(R.id.etSearch)
        field.setText("jee")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Start.settle()
        val list = search.findViewById<RecyclerView>(R.id.searchResultList)
        assertNotNull(Start.describe(search).joinToString("\n"), withText(list, "IIT JEE 2026 (class 12)"))
        assertEquals(View.GONE, search.findViewById<View>(R.id.noResultText).visibility)

        // NEET is a course of another category.
        field.setText("neet")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Start.settle()
        assertEquals("No course matches \"neet\"", search.findViewById<TextView>(R.id.noResultText).text.toString())
        assertEquals(0, list.adapter!!.itemCount)
    }

}
