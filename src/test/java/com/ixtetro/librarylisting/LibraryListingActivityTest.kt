/*
 * Signs in a class 10 student, follows a playlist link through the splash, and expects the listing
 * screen to open but show only the API error toast.
 */
package com.ixtetro.librarylisting

import com.ixtetro.R
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A playlist deep link through the splash, for a playlist the server does not know. */
@RunWith(RobolectricTestRunner::class)
class LibraryListingActivityTest {

    @Test
    fun aPlaylistTheServerDoesNotKnowShowsTheApiError() {
        Start.server()
        Start.signIn("17", "token-17", "10", "en")
        val listing = Start.follow(Start.launchIntent("ixtetro://playlist?playlist_id=book-10-history&playlist_title=History"))
        assertEquals("com.ixtetro.librarylisting.ui.LibraryListingActivity", listing.javaClass.name)
        // The expected text is read from the app's own string resource, so this check does not
        // depend on the wording of that string.
        assertEquals(Start.application().getString(R.string.api_error), ShadowToast.getTextOfLatestToast())
    }
}
