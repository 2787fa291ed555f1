package com.ixtetro.library

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.DataSet

/**
 * The last level of a library playlist from the start: Library tab -> a book -> a chapter -> an
 * exercise lists that exercise's questions from the resource listing, and a tap on a question
 * opens its video page, which plays the question's video; on the next start the Library tab shows
 * that exercise first, as the playlist last read, and its row opens the exercise's questions again. A
 * question's menu saves its video to watch later, and the snackbar's Change to the saved playlist: the
 * drawer's lists show it.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryLastLevelTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun anExerciseShowsItsQuestionsAndAQuestionOpensItsVideo() {
        val exercise = exercise(libraryTab())

        val questions = exercise.findViewById<RecyclerView>(R.id.libraryListingList)
        val items = (questions.adapter as RecentListingsAdapter).items.map { it as QuestionMetaDataModel }
        assertEquals(listOf("101101", "101102", "101103"), items.map { it.questionId })
        val shown = Start.describe(exercise).joinToString("\n")
        assertTrue(shown, shown.contains("#tvLabel \"Q1\""))

        UiSteps.tapShown(exercise, "Play video", questions.getChildAt(1))
        val video = shadowOf(Start.application()).nextStartedActivity
        assertEquals("com.ixtetro.videoPage.ui.VideoPageActivity", video.component!!.className)
        assertTrue(video.extras.toString(), video.extras!!.keySet().any { video.extras!!.get(it) == "101102" })
        val page = Start.follow(video)
        assertEquals("Real Numbers: Exercise 1.1 question 2: Real Numbers",
            page.findViewById<TextView>(R.id.videoPageTitle).text.toString())
        val player = (page as FragmentActivity).supportFragmentManager.findFragmentById(R.id.video_player_container)
        assertEquals("Playing", (player as VideoPlayerFragment).stateText)

        val home = libraryTab().findViewById<RecyclerView>(R.id.libraryHomeList)
        val library = (home.adapter as LibraryAdapter).getItems()
        assertEquals("Aap yeh padh rahe the", (library[0] as LibraryHeaderViewItem).text)
        assertEquals("Exercise 1.1", (library[1] as LibrarySavedItemViewItem).title)
        assertEquals("Books for class 10", (library[2] as LibraryHeaderViewItem).text)
        // The last-read row takes the student back to the exercise's questions.
        row(home, "Exercise 1.1").performClick()
        val again = Start.follow(shadowOf(Start.application()).nextStartedActivity)
        val listed = (again.findViewById<RecyclerView>(R.id.libraryListingList).adapter as RecentListingsAdapter).items
        assertEquals(listOf("101101", "101102", "101103"), listed.map { (it as QuestionMetaDataModel).questionId })
    }

    @Test
    fun aQuestionSavedFromItsMenuIsListedInTheDrawersWatchLaterAndSavedPlaylist() {
        Start.server()
        val student = DataSet.newStudent("Saver", "en")
        Start.signIn(student.id, student.token, "10", student.languageCode)
        val main = Start.follow(Start.launchIntent(null))
        // Nothing saved yet: the saved playlist is empty.
        assertEquals(View.VISIBLE, ownList(main, R.id.savedPlaylistView).findViewById<View>(R.id.textViewNoData).visibility)

        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.libraryFragment
        Start.settle()
        val exercise = exercise(main)
        UiSteps.tapShown(exercise, "More", exercise.findViewById<RecyclerView>(R.id.libraryListingList).getChildAt(0))
        tapPopupItem("Watch later")
        // Once saved, the snackbar's Change picks more lists: the saved playlist too.
        assertTrue(Start.waitFor { UiSteps.withText(exercise.window.decorView, "Video saved to watch later") != null })
        UiSteps.tap(exercise, "Change")
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        val lists = picker.listView
        val saved = (0 until lists.count).first { lists.adapter.getItem(it) == "Saved playlist" }
        lists.performItemClick(lists.getChildAt(saved), saved, saved.toLong())
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(Start.waitFor { ShadowToast.getTextOfLatestToast() == "Saved to your playlist" })

        val title = "Real Numbers: Exercise 1.1 question 1: Real Numbers"
        assertNotNull(UiSteps.withText(ownList(main, R.id.watchLaterView).window.decorView, title))
        val savedList = ownList(main, R.id.savedPlaylistView)
        UiSteps.tapShown(savedList, "Share")
        val share = shadowOf(Start.application()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Watch $title", share.getStringExtra(Intent.EXTRA_TEXT))
        UiSteps.tapShown(savedList, title)
        assertEquals("101101", shadowOf(Start.application()).nextStartedActivity.getStringExtra("qid"))
    }

    /** One of the student's own lists, opened from the drawer. */
    private fun ownList(main: Activity, item: Int): Activity {
        main.findViewById<NavigationView>(R.id.navigationView).findViewById<View>(item).performClick()
        return Start.follow(shadowOf(Start.application()).nextStartedActivity)
    }

    /** Taps the item of the popup menu on screen (its list, in the newest window) showing the text. */
    private fun tapPopupItem(text: String) {
        val list = WindowManagerGlobal.getInstance().windowViews.reversed().firstNotNullOf { listIn(it) }
        val position = (0 until list.count).first { list.adapter.getItem(it).toString() == text }
        list.performItemClick(list.getChildAt(position), position, position.toLong())
    }

    private fun listIn(view: View): ListView? =
        view as? ListView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { listIn(it) }

    /** Library tab -> NCERT Maths class 10 -> Real Numbers -> Exercise 1.1: the exercise's questions. */
    private fun exercise(main: Activity): Activity {
        row(main.findViewById(R.id.libraryHomeList), "NCERT Maths class 10").performClick()
        val book = Start.follow(shadowOf(Start.application()).nextStartedActivity)
        row(book.findViewById(R.id.libraryListingList), "Real Numbers").performClick()
        val chapter = Start.follow(shadowOf(Start.application()).nextStartedActivity)
        row(chapter.findViewById(R.id.libraryListingList), "Exercise 1.1").performClick()
        return Start.follow(shadowOf(Start.application()).nextStartedActivity)
    }

    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { UiSteps.withText(it, text) != null }
}
