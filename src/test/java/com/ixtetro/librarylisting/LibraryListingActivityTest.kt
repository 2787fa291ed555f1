package com.ixtetro.librarylisting

import android.content.Intent
import com.ixtetro.R
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A playlist's listing for a playlist the server does not know. */
@RunWith(RobolectricTestRunner::class)
class LibraryListingActivityTest {

    @Test
    fun aPlaylistTheServerDoesNotKnowShowsTheApiError() {
        Start.server()
        Start.signIn("17", "token-17", "10", "en")
        // The intent the screen navigator builds for a library playlist (LibraryListingScreen).
        Start.follow(Intent().setClassName(Start.application(), "com.ixtetro.librarylisting.ui.LibraryListingActivity")
            .putExtra("playlist_id", "book-10-history").putExtra("playlist_title", "History class 10"))
        assertEquals(Start.application().getString(R.string.api_error), ShadowToast.getTextOfLatestToast())
    }
}
