package com.ixtetro.ui.games

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.social.MainDrawer
import com.ixtetro.start.Start
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The games list, opened from the main screen's drawer: every game of the games service, and a tap plays one. */
@RunWith(RobolectricTestRunner::class)
class GamesJobsTest {

    @Before
    fun signIn() {
        Start.server()
        Start.signIn("1002", "token-1002", "12", "hi")
    }

    @Test
    fun theDrawersGamesItemListsAllGamesAndATapPlaysOne() {
        val page = MainDrawer.tap(R.id.gamesView)
        assertEquals(DnGamesActivity::class.java, page.javaClass)
        val games = page.findViewById<RecyclerView>(R.id.rvGames)
        val adapter = games.adapter as GamesAdapter
        assertEquals(listOf("Word Puzzle", "Math Sprint", "Capital Quiz", "Element Match"),
            adapter.currentList.map { it.title })

        // A tap on a game plays it: its page, under its title.
        games.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        games.layout(0, 0, 1080, 1920)
        games.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val player = Start.follow(shadowOf(page).nextStartedActivity)
        assertEquals(GamePlayerActivity::class.java, player.javaClass)
        assertEquals("Math Sprint", player.title.toString())
        val web = player.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("/games/g-2.html"))
        // The stand-in serves that page, naming the game, and the card shows the game's picture
        // from the stand-in instead of the grey placeholder.
        assertTrue(URL(shadowOf(web).lastLoadedUrl).readText().contains("<title>Math Sprint</title>"))
        val picture = (games.findViewHolderForAdapterPosition(1)!!.itemView as ViewGroup).getChildAt(0) as ImageView
        repeat(20) { if (picture.drawable !is BitmapDrawable) Start.settle() }
        assertTrue(picture.drawable.toString(), picture.drawable is BitmapDrawable)
    }
}
