package com.ixtetro.libraryhome.library

import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.dummy.ui.DummyActivity
import com.ixtetro.base.PlaylistAction
import com.ixtetro.library.adapter.LibraryAdapter
import com.ixtetro.library.viewmodel.LibraryFragment
import com.ixtetro.newlibrary.model.LibraryExamViewItem
import com.ixtetro.newlibrary.model.LibraryHeaderViewItem
import com.ixtetro.newlibrary.model.LibraryHomeBookViewItem
import com.ixtetro.newlibrary.model.LibrarySavedItemViewItem
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The library tab as the bottom bar shows it, its list served by the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class LibraryFragmentHomeTest {

    @Before
    fun signIn() {
        Start.server()
        Start.signIn("17", "token-17", "10", "en")
    }

    private fun openLibraryTab(): Pair<DummyActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(DummyActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, LibraryFragmentHome())
            .commitNow()
        Start.settle()
        return activity to activity.findViewById(R.id.libraryHomeList)
    }

    @Test
    fun showsTheClassesLibraryAndABookOpensItsListing() {
        val (activity, list) = openLibraryTab()
        val items = (list.adapter as LibraryAdapter).getItems()
        assertEquals("Books for class 10", (items[0] as LibraryHeaderViewItem).text)
        assertEquals(listOf("NCERT Maths class 10", "NCERT Science class 10"),
            items.filterIsInstance<LibraryHomeBookViewItem>().map { it.title })
        val paper = items.filterIsInstance<LibraryExamViewItem>().single()
        assertEquals("LISTX2", paper.size)

        // The rows cannot be inflated until the app's DataBinderMapperImpl is in the build, so the
        // book's tap is handed on the way its view holder hands it: a PlaylistAction to the list.
        val book = items.filterIsInstance<LibraryHomeBookViewItem>().first()
        val library = activity.supportFragmentManager.fragments.single()
            .childFragmentManager.fragments.filterIsInstance<LibraryFragment>().single()
        library.handle(PlaylistAction(book.id, book.title))
        Start.settle()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("com.ixtetro.librarylisting.ui.LibraryListingActivity", opened.component!!.className)
        assertEquals("book-10-maths", opened.getStringExtra("playlist_id"))
    }

    @Test
    fun theLastReadPlaylistComesFirst() {
        Start.prefs().edit().putString("library_history",
            "{\"id\":\"book-10-science\",\"playlistTitle\":\"NCERT Science class 10\",\"isLast\":\"0\"}").commit()
        val (_, list) = openLibraryTab()
        val items = (list.adapter as LibraryAdapter).getItems()
        assertEquals("Aap yeh padh rahe the", (items[0] as LibraryHeaderViewItem).text)
        assertEquals("book-10-science", (items[1] as LibrarySavedItemViewItem).id)
        assertEquals("Books for class 10", (items[2] as LibraryHeaderViewItem).text)
    }
}
