package com.ixtetro.ui.games

import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.social.MainDrawer
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The games list, opened from the main screen's drawer: it holds every game of the games service. */
@RunWith(RobolectricTestRunner::class)
class GamesJobsTest {

    @Before
    fun signIn() {
        Start.server()
        Start.signIn("1002", "token-1002", "12", "hi")
    }

    @Test
    fun theDrawersGamesItemOpensTheListOfAllGames() {
        val page = MainDrawer.tap(R.id.gamesView)
        assertEquals(DnGamesActivity::class.java, page.javaClass)
        val adapter = page.findViewById<RecyclerView>(R.id.rvGames).adapter as GamesAdapter
        assertEquals(listOf("Word Puzzle", "Math Sprint", "Capital Quiz", "Element Match"),
            adapter.currentList.map { it.title })
    }
}
