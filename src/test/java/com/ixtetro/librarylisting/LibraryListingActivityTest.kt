package com.ixtetro.librarylisting

import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.PlaylistAction
import com.ixtetro.binding.MainActivityBinding2
import com.ixtetro.dummy.ui.DummyActivity
import com.ixtetro.library.viewmodel.LibraryFragment
import com.ixtetro.libraryhome.library.LibraryFragmentHome
import com.ixtetro.librarylisting.model.ChapterViewItem
import com.ixtetro.librarylisting.model.PdfViewItem
import com.ixtetro.librarylisting.ui.LibraryListingActivity
import com.ixtetro.librarylisting.ui.LibraryListingFragment
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A book's listing, opened from the library tab the way a tap on the book opens it. */
@RunWith(RobolectricTestRunner::class)
class LibraryListingActivityTest {

    @Before
    fun signIn() {
        Start.server()
        Start.signIn("17", "token-17", "10", "en")
    }

    /** The intent that a tap on the library tab's book (a PlaylistAction from its row) starts. */
    private fun bookTapped(bookId: String, title: String): Intent {
        val home = Robolectric.buildActivity(DummyActivity::class.java).setup().get()
        home.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, LibraryFragmentHome())
            .commitNow()
        Start.settle()
        home.supportFragmentManager.fragments.single().childFragmentManager.fragments
            .filterIsInstance<LibraryFragment>().single().handle(PlaylistAction(bookId, title))
        Start.settle()
        return shadowOf(home).nextStartedActivity
    }

    private fun openListing(intent: Intent): Pair<LibraryListingActivity, LibraryListingFragment> {
        val listing = Robolectric.buildActivity(LibraryListingActivity::class.java, intent).setup().get()
        Start.settle()
        return listing to listing.supportFragmentManager.fragments.filterIsInstance<LibraryListingFragment>().single()
    }

    @Test
    fun aBookListsItsChaptersAndPdfAndAChapterOpensItsQuestions() {
        val (listing, fragment) = openListing(bookTapped("book-10-maths", "NCERT Maths class 10"))
        val bar = DataBindingUtil.getBinding<MainActivityBinding2>(
            listing.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertEquals("NCERT Maths class 10", bar.titleText.text.toString())
        val items = fragment.getItems()
        assertEquals(listOf("Real Numbers", "Polynomials", "Quadratic Equations"),
            items.filterIsInstance<ChapterViewItem>().map { it.subTitle })
        assertEquals("Formula sheet class 10", items.filterIsInstance<PdfViewItem>().single().title)
        val rows = fragment.requireView().findViewById<RecyclerView>(R.id.libraryListingList)
        assertEquals(4, rows.adapter!!.itemCount)

        // A chapter holds its questions (is_last "1"): its row opens the playlist's questions.
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 4000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Start.settle()
        val opened = shadowOf(listing).nextStartedActivity
        assertEquals("book-10-maths-1", opened.getStringExtra("playlist_id"))
    }

    @Test
    fun aPlaylistTheServerDoesNotKnowShowsTheApiError() {
        openListing(bookTapped("book-10-history", "History class 10"))
        assertEquals(Start.application().getString(R.string.api_error), ShadowToast.getTextOfLatestToast())
    }
}
