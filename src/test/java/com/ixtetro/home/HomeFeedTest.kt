package com.ixtetro.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.DataSet

/**
 * The home tab of a signed-in student draws the widgets that the feed's first page names, and a
 * tap on a widget follows its deep link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class HomeFeedTest {

    @Test
    fun theHomeTabDrawsTheFeedsWidgetsAndATapFollowsItsDeepLink() {
        val api = Start.server()
        val student = DataSet.studentById("1001")
        Start.signIn(student.id, student.token, student.studentClass, student.languageCode)
        val screen = Start.follow(Start.launchIntent(null))
        val shown = Start.describe(screen).joinToString("\n")
        assertTrue(api.calls().toString(), api.calls().toString().contains("GET /v1/homepage/feed -> 200"))
        assertTrue(shown, shown.contains("\"Hello ${student.name}, class ${student.studentClass}\""))

        val list = screen.findViewById<RecyclerView>(R.id.homepageCardsList)
        val quiz = withText(list, "Daily quiz for class ${student.studentClass}")
        assertNotNull(shown, quiz)
        generateSequence(quiz) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val started = shadowOf(Start.application()).nextStartedActivity
        assertEquals("com.ixtetro.ui.quiz.QuizNotificationActivity", started.component?.className)
        assertEquals(student.studentClass, started.getStringExtra("class"))
    }

    private fun withText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { withText(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }
}
