/*
 * Signs in student 1001 with the class and language DataSet holds for that student, then opens the
 * plan from the home page's option or straight by intent. The RecyclerView is worked by hand.
 * createViewHolder and bindViewHolder give a row whose click is tested. A measure and layout make
 * the list build its own rows for the picture check.
 */
package com.ixtetro.ui.topperStudyPlan

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.home.showsWords
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.DataSet

/**
 * The toppers' study plan, from the home page's "Study plan" option: the chapters planned for
 * the student's class, and a chapter's tap opens it with its details from the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StudyPlanTest {

    @Test
    fun theHomePagesStudyPlanListsThePlannedChaptersAndOpensOne() {
        val api = Start.server()
        // Class and language come from DataSet's record of student 1001, not from fixed values.
        val student = DataSet.studentById("1001")
        Start.signIn(student.id, student.token, student.studentClass, student.languageCode)
        val home = Start.follow(Start.launchIntent(null))
        val option = UiSteps.withText(home.window.decorView, "Study plan")
        // withText finds nothing when the option is absent; the home screen's text dump then
        // explains the failure.
        assertNotNull(Start.describe(home).joinToString("\n"), option)
        // Clicks the nearest view with a click listener, the option itself or one of its parents.
        generateSequence(option) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        Start.settle()
        val plan = Start.follow(shadowOf(Start.application()).nextStartedActivity)
        assertTrue(plan is TopperStudyPlanActivity)
        // Opening the plan must have posted to personalize/get-details and had a 200 answer.
        assertTrue(api.calls().toString(), api.calls().toString().contains("POST /v1/personalize/get-details -> 200"))

        // Class 10's plan: Real Numbers, then Light.
        val list = plan.findViewById<RecyclerView>(R.id.recyclerViewStudyPlan)
        assertEquals(2, list.adapter!!.itemCount)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val row = adapter.createViewHolder(list, 0)
        adapter.bindViewHolder(row, 0)
        // The card shows the chapter's picture from the stand-in: its name in words.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // Without a measure and layout the list has no children, and
        // findViewHolderForAdapterPosition returns null.
        list.layout(0, 0, 1080, 1920)
        val picture = (list.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(0) as ImageView
        // waitFor polls until the picture shows words, since the image may not be there at once;
        // the drawable's description explains a failure.
        assertTrue(picture.drawable.toString(), Start.waitFor { showsWords(picture) })
        // The click goes to the hand-bound row, not the laid-out one.
        row.itemView.performClick()
        val chapter = Start.follow(shadowOf(plan).nextStartedActivity)
        assertTrue(chapter is ChapterDetailActivity)
        // The chapter's name is both the screen title and the name text.
        assertEquals("Real Numbers", chapter.title.toString())
        assertEquals("Real Numbers", chapter.findViewById<TextView>(R.id.textViewChapterName).text.toString())
    }

    @Test
    fun aChapterWithNoMicroConceptsOpensOnItsTap() {
        Start.server()
        val student = DataSet.studentById("1001")
        Start.signIn(student.id, student.token, student.studentClass, student.languageCode)
        val plan = Start.follow(Intent(Start.application(), TopperStudyPlanActivity::class.java)) as TopperStudyPlanActivity
        val list = plan.findViewById<RecyclerView>(R.id.recyclerViewStudyPlan)
        val adapter = StudyPlanAdapter(plan)
        // Both micro-concept counts are zero, and the row must still open on a tap.
        adapter.submitList(listOf(StudyPlanData.Chapter(id = 703, title = "Polynomials", chapterName = "Polynomials",
            subject = "maths", microConceptViewed = 0, maxMicroConceptViewed = 0)))
        // The real list serves only as the parent of the new row.
        val row = adapter.createViewHolder(list, 0)
        adapter.bindViewHolder(row, 0)
        row.itemView.performClick()
        assertEquals(ChapterDetailActivity::class.java.name, shadowOf(plan).nextStartedActivity.component!!.className)
    }
}
