package com.ixtetro.ui.games

import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The games list, opened by the app's games deep link: it holds every game of the games service.
 * (Its rows inflate through data binding, which waits for the app's DataBinderMapperImpl; the
 * screen is created and started here, and its list read from the adapter.)
 */
@RunWith(RobolectricTestRunner::class)
class GamesJobsTest {

    @Before
    fun signIn() {
        Start.server()
        Start.signIn("1002", "token-1002", "12", "hi")
    }

    @Test
    fun theGamesDeepLinkOpensTheListOfAllGames() {
        val app = Start.application()
        IxteTro.getInstance().getDeeplinkAction().performAction(app, "ixtetro://games")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DnGamesActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(DnGamesActivity::class.java, intent).create().start().get()
        Start.settle()
        val adapter = page.findViewById<RecyclerView>(R.id.rvGames).adapter as GamesAdapter
        assertEquals(listOf("Word Puzzle", "Math Sprint", "Capital Quiz", "Element Match"),
            adapter.currentList.map { it.title })
    }
}
