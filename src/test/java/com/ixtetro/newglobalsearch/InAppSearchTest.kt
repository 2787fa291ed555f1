/*
 * Each test starts the test server and then reaches InAppSearchActivity through
 * openSearchFromHome, which signs a seeded student in, launches the app and touches the home
 * search bar. After each tap or typed text, Start.settle lets the app's requests answer before
 * anything is checked. Texts are looked up with UiSteps.withText inside a given RecyclerView or
 * container, and taps go to the nearest ancestor with a click listener. The screen a tap opens is
 * usually checked only through the intent that nextStartedActivity returns, without following it,
 * so the search screen stays the one under test. Start.follow is used only where the opened screen
 * itself must run.
 */
package com.ixtetro.newglobalsearch

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixtetro.R
import com.ixtetro.login.UiSteps
import com.ixtetro.login.UiSteps.withText
import com.ixtetro.start.Start
import com.ixtetro.videoPage.ui.VideoPageActivity
import com.ixtetro.vipplan.ui.VipPlanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.DataSet
import server.GatewayPayments

/**
 * The home tab's search bar opens the in-app search: the landing page shows the class's trending
 * searches, typing shows suggestions, a search shows its results in tabs (or that nothing was found),
 * and a tapped result opens its screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class InAppSearchTest {

    /**
     * Student 1001's landing page is titled for class 10, and the test goes from that page through
     * a suggestion, the all tab and the videos tab to a started video, then to a second search
     * screen.
     */
    @Test
    fun aSearchFromTheHomeBarShowsResultsInTabsAndATapOpensTheVideo() {
        val api = Start.server()
        val search = openSearchFromHome("1001")
        val trending = search.findViewById<RecyclerView>(R.id.trendingList)
        assertNotNull(Start.describe(search).joinToString("\n"), withText(trending, "Trending searches in class 10"))
        assertNotNull(withText(trending, "Quadratic Equations"))

        // Typing asks for suggestions once the typing pauses.
        val field = search.findViewById<EditText>(R.id.etSearch)
        field.setText("quadr")
        // This is a real-time pause, longer than the field's typing wait, so the suggestion
        // request goes out; Start.settle then lets its answer fill the list.
        Thread.sleep(600)
        Start.settle()
        val list = search.findViewById<RecyclerView>(R.id.searchResultList)
        assertNotNull(Start.describe(search).joinToString("\n"), withText(list, "Quadratic Equations"))

        // A suggestion searches for itself: the "all" tab lists each kind of result under its header.
        clickable(withText(list, "Quadratic Equations")!!).performClick()
        Start.settle()
        assertEquals("Quadratic Equations", field.text.toString())
        val tabs = search.findViewById<TabLayout>(R.id.searchTabs)
        // The tab order is fixed: index 1 is Videos and the last index is YouTube, which the later
        // tests rely on when they select tabs by position.
        assertEquals(listOf("All", "Videos", "Books", "PDFs", "YouTube"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertNotNull(withText(list, "Videos"))
        assertNotNull(withText(list, "Formula sheet Maths class 10"))

        // The videos tab holds the answered questions' videos only; a tap opens the video page.
        tabs.getTabAt(1)!!.select()
        Start.settle()
        // The formula sheet, listed under the all tab, is gone once the videos tab narrows the
        // list to videos.
        assertNull(withText(list, "Formula sheet Maths class 10"))
        val video = withText(list, "Find the roots of the quadratic equation x^2 - 5x + 6 = 0")
        assertNotNull(Start.describe(search).joinToString("\n"), video)
        clickable(video!!).performClick()
        Start.settle()
        // Only the intent is checked here: the started activity's class and its qid extra, "9001".
        val started = shadowOf(Start.application()).nextStartedActivity
        assertEquals("com.ixtetro.videoPage.ui.VideoPageActivity", started.component?.className)
        assertEquals("9001", started.getStringExtra("qid"))
        // Opening a result also reports the chosen result to the server, which the server's call
        // log records as a 200.
        assertTrue(api.calls().toString(), api.calls().toString().contains("POST /v3/search/track-search-result -> 200"))

        // The next search screen offers to go on with that video, and a tap opens it.
        val again = openSearchFromHome("1001")
        val bar = again.findViewById<View>(R.id.container)
        assertEquals(Start.describe(again).joinToString("\n"), View.VISIBLE, bar.visibility)
        assertNotNull(withText(bar, "Find the roots of the quadratic equation x^2 - 5x + 6 = 0"))
        bar.performClick()
        // The intent is read right after the click with no settle, so the bar starts the video
        // page at once.
        val resumed = shadowOf(Start.application()).nextStartedActivity
        assertEquals("com.ixtetro.videoPage.ui.VideoPageActivity", resumed.component?.className)
        assertEquals("9001", resumed.getStringExtra("qid"))
    }

    /**
     * The loop makes the same search twice for one new student: first without a plan, then after
     * buying the "vip" plan for "499".
     */
    @Test
    fun thePaidCoursesVideoFoundOpensOnlyOnceItsPlanIsPaid() {
        Start.server()
        val student = DataSet.newStudent("Kabir", "en")
        for (paid in listOf(false, true)) {
            if (paid) GatewayPayments.buy(student.id, "vip", "499")
            val search = openSearchFromHome(student.id)
            val field = search.findViewById<EditText>(R.id.etSearch)
            field.setText("newton")
            // The IME search action sends the search at once, as the keyboard's search key does,
            // without the typing wait.
            field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
            Start.settle()
            val list = search.findViewById<RecyclerView>(R.id.searchResultList)
            clickable(withText(list, "State Newton's second law of motion and derive F = ma")!!).performClick()
            Start.settle()
            // Unpaid, the video's page sends the student to the plans; paid, it is the student's VIP video and plays.
            val opened = Start.follow(shadowOf(Start.application()).nextStartedActivity)
            // The class compared is that of the activity Start.follow returns for the started
            // intent.
            assertEquals(if (paid) VideoPageActivity::class.java else VipPlanActivity::class.java, opened.javaClass)
        }
    }

    @Test
    fun aSearchThatFindsNothingSaysSoAndFoundBooksPdfsAndTrendingSearchesOpen() {
        Start.server()
        // Student 1004 is a class 12 student, as the books and sheets found below show.
        val search = openSearchFromHome("1004")
        val field = search.findViewById<EditText>(R.id.etSearch)
        field.setText("xyzzy")
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        Start.settle()
        // "xyzzy" matches nothing, so the empty-state container shows in place of results.
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.noDataContainer).visibility)
        assertNotNull(withText(search.window.decorView, "No results found"))

        // A book found opens its listing.
        field.setText("matrices")
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        Start.settle()
        val list = search.findViewById<RecyclerView>(R.id.searchResultList)
        // A search that finds something hides the empty state again.
        assertEquals(View.GONE, search.findViewById<View>(R.id.noDataContainer).visibility)
        clickable(withText(list, "NCERT Maths class 12")!!).performClick()
        Start.settle()
        val started = shadowOf(Start.application()).nextStartedActivity
        assertEquals("com.ixtetro.librarylisting.ui.LibraryListingActivity", started.component?.className)
        // The book's listing is addressed by its playlist id, "book-12-maths".
        assertEquals("book-12-maths", started.getStringExtra("playlist_id"))
        // The book's formula sheet opens in the pdf viewer.
        clickable(withText(list, "Formula sheet Maths class 12")!!).performClick()
        Start.settle()
        val pdf = shadowOf(Start.application()).nextStartedActivity
        assertEquals("com.ixtetro.ui.pdfviewer.PdfViewerActivity", pdf.component?.className)
        // Only the end of the PDF URL is checked, so the host the test server gives does not
        // matter.
        assertTrue(pdf.getStringExtra("pdf_url")!!.endsWith("/pdf/book-12-maths-formulas.pdf"))

        // Clearing the field shows the landing page again, the search just made first.
        field.setText("")
        Start.settle()
        val trending = search.findViewById<RecyclerView>(R.id.trendingList)
        assertEquals(View.VISIBLE, trending.visibility)
        assertNotNull(withText(trending, "Recent searches"))
        assertNotNull(withText(trending, "matrices"))

        // A trending search is searched for at a tap.
        clickable(withText(trending, "Solutions")!!).performClick()
        Start.settle()
        // A tapped trending entry fills the field with its own text and searches for it; here that
        // finds the class 12 science book.
        assertEquals("Solutions", field.text.toString())
        assertNotNull(Start.describe(search).joinToString("\n"), withText(list, "NCERT Science class 12"))
    }

    @Test
    fun aSubjectFilterOfTheVideosTabNarrowsItsResults() {
        Start.server()
        val search = openSearchFromHome("1001")
        val field = search.findViewById<EditText>(R.id.etSearch)
        field.setText("find")
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        Start.settle()
        search.findViewById<TabLayout>(R.id.searchTabs).getTabAt(1)!!.select()
        Start.settle()
        val list = search.findViewById<RecyclerView>(R.id.searchResultList)
        val maths = "Find the roots of the quadratic equation x^2 - 5x + 6 = 0"
        val physics = "A body starts from rest and moves with uniform acceleration; find the distance covered"
        assertNotNull(withText(list, maths))
        assertNotNull(withText(list, physics))

        val filters = search.findViewById<RecyclerView>(R.id.searchFilters)
        assertNotNull(Start.describe(search).joinToString("\n"), withText(filters, "Subject"))
        // tapShown also asserts that the Physics filter lies on screen and is tall enough to tap,
        // and it looks only inside the filter row.
        UiSteps.tapShown(search, "Physics", filters)
        // The narrowed results come after a new answer from the server, so the test waits for the
        // maths question to go.
        assertTrue(Start.waitFor { withText(list, maths) == null })
        assertNotNull(Start.describe(search).joinToString("\n"), withText(list, physics))
        // Filtering keeps the Videos tab selected; it does not switch back to All.
        assertEquals("Videos", search.findViewById<TabLayout>(R.id.searchTabs).let { it.getTabAt(it.selectedTabPosition)!!.text })
    }

    @Test
    fun theYoutubeTabShowsTheVideosYoutubeFindsAndATapPlaysOne() {
        val api = Start.server()
        val search = openSearchFromHome("1001")
        val field = search.findViewById<EditText>(R.id.etSearch)
        field.setText("quadratic")
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        Start.settle()
        val tabs = search.findViewById<TabLayout>(R.id.searchTabs)
        // The last tab is YouTube, as the tab order checked in the first test shows.
        tabs.getTabAt(tabs.tabCount - 1)!!.select()
        Start.settle()
        val youtube = search.findViewById<View>(R.id.youtubeSearchContainer)
        val video = withText(youtube, "Solve the quadratic equation 2x^2 + 3x - 2 = 0 by factorisation")
        assertNotNull(Start.describe(search).joinToString("\n"), video)
        // The YouTube container holds only YouTube's results, not the app's own physics question.
        assertNull(withText(youtube, "A body starts from rest and moves with uniform acceleration; find the distance covered"))
        // The YouTube search request goes to the test server, whose call log records it.
        assertTrue(api.calls().toString(), api.calls().toString().contains("GET /youtube/v3/search -> 200"))

        clickable(video!!).performClick()
        val started = shadowOf(Start.application()).nextStartedActivity
        assertEquals("com.ixtetro.video.YoutubeVideoActivity", started.component?.className)
        // The started player gets YouTube's own video id, "yt-9002", under the extra_youtubeId
        // key.
        assertEquals("yt-9002", started.getStringExtra("extra_youtubeId"))
    }

    @Test
    fun theLandingPageShowsTheBooksInARowAndTheFormulaSheetsInAGrid() {
        Start.server()
        val search = openSearchFromHome("1001")
        val trending = search.findViewById<RecyclerView>(R.id.trendingList)
        // A RecyclerView binds views only for items on screen, so scrolling to the last item
        // brings the book row and the sheet grid in before they are looked up.
        trending.scrollToPosition(trending.adapter!!.itemCount - 1)
        Start.settle()
        val book = withText(trending, "NCERT Maths class 10")
        assertNotNull(Start.describe(search).joinToString("\n"), withText(trending, "Books of class 10"))
        // The walk starts from the book's parent, so the first RecyclerView found is the nested
        // row holding the book, not trendingList.
        val row = generateSequence(book!!.parent as View) { it.parent as? View }.first { it is RecyclerView } as RecyclerView
        assertEquals(RecyclerView.HORIZONTAL, (row.layoutManager as LinearLayoutManager).orientation)
        assertNotNull(withText(trending, "Formula sheets"))
        val sheet = withText(trending, "Formula sheet Maths class 10")
        val grid = generateSequence(sheet!!.parent as View) { it.parent as? View }.first { it is RecyclerView }
        assertTrue((grid as RecyclerView).layoutManager is GridLayoutManager)

        // A book of the row is searched for at a tap.
        clickable(book).performClick()
        Start.settle()
        assertEquals("NCERT Maths class 10", search.findViewById<EditText>(R.id.etSearch).text.toString())
        // Tapping a book searches for its title, and the book then appears among the results.
        assertNotNull(withText(search.findViewById(R.id.searchResultList), "NCERT Maths class 10"))
    }

    @Test
    fun theSearchDeepLinkOpensTheSearchThroughTheSplash() {
        Start.server()
        val student = DataSet.studentById("1002")
        Start.signIn(student.id, student.token, student.studentClass, student.languageCode)
        val search = Start.follow(Start.launchIntent("ixtetro://search"))
        assertEquals("com.ixtetro.newglobalsearch.ui.InAppSearchActivity", search.javaClass.name)
        Start.settle()
        assertNotNull(Start.describe(search).joinToString("\n"),
            withText(search.findViewById(R.id.trendingList), "Trending searches in class 12"))
    }

    /** Signs the student in, starts the app and touches the home tab's search bar. */
    private fun openSearchFromHome(studentId: String): Activity {
        // The seeded student's class and language go into signIn, so the home screen opens for
        // that student.
        val student = DataSet.studentById(studentId)
        Start.signIn(student.id, student.token, student.studentClass, student.languageCode)
        val home = Start.follow(Start.launchIntent(null))
        // The one "Search" the home bar shows (the collapsed bar's own one is hidden); it opens on a touch.
        val bar = withText(home.window.decorView, "Search")!!
        UiSteps.assertShown(bar)
        val time = SystemClock.uptimeMillis()
        // The event is a single ACTION_UP at (1, 1), with its down time and event time the same;
        // the bar answers this touch, and no click is made.
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1f, 1f, 0))
        val search = Start.follow(shadowOf(Start.application()).nextStartedActivity)
        assertEquals("com.ixtetro.newglobalsearch.ui.InAppSearchActivity", search.javaClass.name)
        Start.settle()
        return search
    }

    /**
     * The walk includes the view itself and stops at the first view with a click listener; if none
     * has one, first throws and the test fails.
     */
    private fun clickable(view: View): View =
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }
}
