package com.ixtetro.library

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.library.adapter.LibraryAdapter
import com.ixtetro.newlibrary.model.LibraryHeaderViewItem
import com.ixtetro.newlibrary.model.LibrarySavedItemViewItem
import com.ixtetro.librarylisting.ui.adapter.RecentListingsAdapter
import com.ixtetro.login.UiSteps
import com.ixtetro.resourcelisting.model.QuestionMetaDataModel
import com.ixtetro.start.Start
import com.ixtetro.video.VideoPlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The last level of a library playlist from the start: Library tab -> a book -> a chapter -> an
 * exercise lists that exercise's questions from the resource listing, and a tap on a question
 * opens its video page, which plays the question's video; on the next start the Library tab shows
 * that exercise first, as the playlist last read.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryLastLevelTest {

    @Test
    fun anExerciseShowsItsQuestionsAndAQuestionOpensItsVideo() {
        val main = libraryTab()
        row(main.findViewById(R.id.libraryHomeList), "NCERT Maths class 10").performClick()
        val book = Start.follow(shadowOf(Start.application()).nextStartedActivity)
        row(book.findViewById(R.id.libraryListingList), "Real Numbers").performClick()
        val chapter = Start.follow(shadowOf(Start.application()).nextStartedActivity)
        row(chapter.findViewById(R.id.libraryListingList), "Exercise 1.1").performClick()
        val exercise = Start.follow(shadowOf(Start.application()).nextStartedActivity)

        val questions = exercise.findViewById<RecyclerView>(R.id.libraryListingList)
        val items = (questions.adapter as RecentListingsAdapter).items.map { it as QuestionMetaDataModel }
        assertEquals(listOf("101101", "101102", "101103"), items.map { it.questionId })
        val shown = Start.describe(exercise).joinToString("\n")
        assertTrue(shown, shown.contains("#tvLabel \"Q1\""))

        questions.getChildAt(1).findViewById<View>(R.id.clickHelperView).performClick()
        val video = shadowOf(Start.application()).nextStartedActivity
        assertEquals("com.ixtetro.videoPage.ui.VideoPageActivity", video.component!!.className)
        assertTrue(video.extras.toString(), video.extras!!.keySet().any { video.extras!!.get(it) == "101102" })
        val page = Start.follow(video)
        assertEquals("Real Numbers: Exercise 1.1 question 2: Real Numbers",
            page.findViewById<TextView>(R.id.videoPageTitle).text.toString())
        val player = (page as FragmentActivity).supportFragmentManager.findFragmentById(R.id.video_player_container)
        assertEquals("Playing", (player as VideoPlayerFragment).stateText)

        val library = (libraryTab().findViewById<RecyclerView>(R.id.libraryHomeList).adapter as LibraryAdapter).getItems()
        assertEquals("Aap yeh padh rahe the", (library[0] as LibraryHeaderViewItem).text)
        assertEquals("Exercise 1.1", (library[1] as LibrarySavedItemViewItem).title)
        assertEquals("Books for class 10", (library[2] as LibraryHeaderViewItem).text)
    }

    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { UiSteps.withText(it, text) != null }
}
