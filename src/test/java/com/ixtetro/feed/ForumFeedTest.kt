/*
 * Robolectric tests of the Forum tab of the home screen, run on a tall 360x1200 dp screen unless a
 * test sets 640 dp. Each test starts the server, and forum() then signs in a fresh student,
 * launches the home screen and taps Forum in the bottom bar. Checks read two things: the texts
 * returned by shown(), each wrapped in quotes, and the server's call log, whose entries print as
 * "METHOD path -> status". The tests follow started activities to the post detail, the post
 * composer and the picture pager.
 */
package com.ixtetro.feed

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.home.scrolledTo
import com.ixtetro.login.UiSteps
import com.ixtetro.login.UiSteps.byId
import com.ixtetro.login.UiSteps.followStarted
import com.ixtetro.login.UiSteps.shown
import com.ixtetro.login.UiSteps.tap
import com.ixtetro.login.UiSteps.tapShown
import com.ixtetro.login.UiSteps.withText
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
 * The bottom bar's Forum tab: the feed service's posts with their authors and comment counts, a page at a time; a
 * post opens its detail with its comments, and a comment's like is sent; a new post is sent and the feed shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class ForumFeedTest {

    /**
     * The server must already be running; this only creates the student, signs in and opens the
     * tab.
     */
    private fun forum(): Activity {
        val student = DataSet.newStudent("Nina", "en")
        Start.signIn(student.id, student.token, "10", student.languageCode)
        val home = Start.follow(Start.launchIntent(null))
        tapShown(home, "Forum", byId(home, "bottomNavigationView"))
        return home
    }

    @Test
    fun theForumShowsPostsAndAPostOpensWithItsComments() {
        val api = Start.server()
        val home = forum()
        val shown = shown(home)
        assertTrue(api.calls().toString(), api.calls().toString().contains("GET /v1/tesla/get-home-feed -> 200"))
        // The quotes around the text make this an exact match of a whole TextView's content, not a
        // substring match.
        assertTrue(shown, shown.contains("\"Can someone explain Newton's third law with an example?\""))
        assertTrue(shown, shown.contains("\"Ravi\"") && shown.contains("\"1 comments\""))

        tap(home, "Can someone explain Newton's third law with an example?")
        // followStarted() returns the next started activity, and the !! fails the test at once if
        // nothing was started.
        val detail = followStarted()!!
        assertEquals("com.ixtetro.feed.view.PostDetailActivity", detail.javaClass.name)
        assertTrue(shown(detail), shown(detail).contains("\"Asha\"") &&
            shown(detail).contains("\"A book pushes down on the table, the table pushes back up.\""))

        // A tap on the comment's like is sent, and the comment counts it.
        tap(detail, "Like")
        assertTrue(api.calls().toString(), api.calls().toString().contains("POST /v2/comment/like -> 200"))
        // The row must already be laid out: findViewHolderForAdapterPosition returns null
        // otherwise, and the !! then fails.
        val row = byId<RecyclerView>(detail, "rvComments").findViewHolderForAdapterPosition(0)!!.itemView
        assertNotNull(shown(detail), withText(row, "1"))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theFeedComesAPageAtATime() {
        Start.server()
        val home = forum()
        // The status strip and the first page's five posts; the data set's oldest post comes with a later page.
        val feed = byId<RecyclerView>(home, "rvFeed")
        // Six items: the status strip at position 0 plus the first page's five posts.
        assertEquals(6, feed.adapter!!.itemCount)
        assertNotNull(scrolledTo(feed) { withText(feed, "Tips to remember the periodic table?") })
    }

    @Test
    fun aNewPostIsSentAndTheFeedShowsIt() {
        val api = Start.server()
        val home = forum()
        tap(home, "Create post")
        // The started Intent is kept so that the result can be routed back to the home screen
        // later.
        val started = shadowOf(Start.application()).nextStartedActivity
        val create = Start.follow(started)
        // Only the calls made after this point are checked, so the feed's earlier loads cannot
        // satisfy the assertions.
        val before = api.calls().size
        tap(create, "Post")
        // With the message still empty, the tap must not send post-feed.
        assertTrue(shown(create), !api.calls().drop(before).toString().contains("post-feed"))
        byId<EditText>(create, "etPostMessage").setText("Who has notes on light?")
        tap(create, "Post")
        assertTrue(api.calls().toString(), api.calls().drop(before).toString().contains("POST /v1/tesla/post-feed -> 200"))
        assertTrue(create.isFinishing)

        // Delivering RESULT_OK for that same Intent is what makes the home screen show the new
        // post.
        shadowOf(home).receiveResult(started, Activity.RESULT_OK, null)
        Start.settle()
        assertTrue(shown(home), shown(home).contains("\"Who has notes on light?\""))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the count's text measured as drawn
    fun aPostsPictureOpensFullPage() {
        Start.server()
        val home = forum()
        // Other tests' posts may come first: the student scrolls down to it.
        val post = scrolledTo(byId(home, "rvFeed")) { withText(home.window.decorView, "Sharing my notes on quadratic equations") }
        // Climbs from the matched text to the first ancestor that holds the picture, which is the
        // post's row; first() throws if there is none.
        val row = generateSequence(post) { it.parent as? View }
            .first { it.findViewById<View>(R.id.ivPostImage) != null }
        row.findViewById<View>(R.id.ivPostImage).performClick()
        val pictures = followStarted()!!
        assertEquals("com.ixtetro.feed.view.ImagesPagerActivity", pictures.javaClass.name)
        val pager = byId<View>(pictures, "pager")
        // The pager must be as tall as the activity's content area.
        assertEquals(pictures.window.decorView.findViewById<View>(android.R.id.content).height, pager.height)
        val count = withText(pictures.window.decorView, "1/1") as TextView
        UiSteps.assertShown(count)
        // The label fits if its measured width is within the width minus the horizontal padding;
        // for example, a 48 px view with 8 px of padding on each side leaves 32 px.
        assertTrue("\"1/1\" does not fit its ${count.width}x${count.height} px",
            count.paint.measureText("1/1") <= count.width - count.totalPaddingLeft - count.totalPaddingRight &&
                count.lineHeight <= count.height - count.totalPaddingTop - count.totalPaddingBottom)
    }
}
