package com.ixtetro.libraryhome.library

import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.dummy.ui.DummyActivity
import com.ixtetro.library.adapter.LibraryAdapter
import com.ixtetro.newlibrary.model.LibraryHeaderViewItem
import com.ixtetro.newlibrary.model.LibrarySavedItemViewItem
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
