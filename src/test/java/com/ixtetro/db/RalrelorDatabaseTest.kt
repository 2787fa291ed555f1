/*
 * Runs the app's Room DAOs under Robolectric against the database that DatabaseProvider returns
 * after Start.freshProcess. LiveData queries are read through await, which pumps the main looper
 * until a value arrives, and other DAO calls are checked directly. The tests cover a feedback
 * prompt's status and showing count, app events filtered by screen and kind, and top-option
 * upserts that keep a downloaded icon path.
 */
package com.ixtetro.db

import android.os.Looper
import androidx.lifecycle.LiveData
import com.ixtetro.data.homefeed.model.db.TopOptionEntity
import com.ixtetro.di.module.DatabaseProvider
import com.ixtetro.model.AppActiveFeedback
import com.ixtetro.model.AppEvent
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date

/** The app's database stores and reads what MainActivity and the home screen write to it. */
@RunWith(RobolectricTestRunner::class)
class RalrelorDatabaseTest {

    /**
     * Start.freshProcess runs before the database is fetched, so the database is always obtained
     * after it.
     */
    private val database = run {
        Start.freshProcess()
        DatabaseProvider.getDatabase(RuntimeEnvironment.getApplication())
    }

    /**
     * Tries up to 40 rounds of 25 ms main-looper idling plus a 25 ms sleep, about two seconds in
     * all. The observer is never removed, and a query that emits null looks the same as no
     * emission.
     */
    private fun <T> LiveData<T>.await(): T? {
        var value: T? = null
        observeForever { value = it }
        for (round in 0 until 40) {
            // Idling the main looper delivers LiveData values; the sleep gives Room's background
            // query time to post one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (value != null) break
            Thread.sleep(25)
        }
        return value
    }

    private fun feedback(type: String, id: String, status: String) =
        AppActiveFeedback(type, "How was it?", "Rate the answer", "[1,2,3,4,5]", "Send", 0, id, status)

    @Test
    fun aFeedbackPromptShowsWhileActiveAndCountsItsShowings() {
        val dao = database.appActiveFeedbackDao()
        dao.deleteAll()
        dao.insertAll(listOf(feedback("nps", "f1", "active"), feedback("no_matches", "f2", "inactive")))

        // Only the active f1 comes back for "nps"; the inactive "no_matches" row gives an empty
        // list.
        assertEquals(listOf("f1"), dao.getFeedback("nps").await()!!.map { it.id })
        assertTrue(dao.getFeedback("no_matches").await()!!.isEmpty())

        // updateStatus switches every row of type "nps". markShown still raises the count while
        // the row is inactive: the count reads 1 once the row is active again.
        dao.updateStatus("inactive", "nps")
        dao.markShown("f1")
        assertTrue(dao.getFeedback("nps").await()!!.isEmpty())
        dao.updateStatus("active", "nps")
        assertEquals(1, dao.getFeedback("nps").await()!!.single().count)
    }

    @Test
    fun appEventsAreReadBackByTheScreenAndKindTheyAreFor() {
        val events = listOf(
            AppEvent(1, "video", "active", "Watch", "A video for you", "", "Play", null, null, "home"),
            AppEvent(2, "playlist", "active", "Playlist", "Your list", "", "Open", "{}", "sub", "home"),
            AppEvent(3, "video", "active", "Other", "Elsewhere", "", "Play", null, null, "library")
        )
        database.appEventsDao().insertEvents(events)

        // The "library" event 3 and the playlist event 2 drop out of the home/video query; the
        // list query takes both kinds and returns ids 1 and 2.
        assertEquals(listOf(1L), database.appEventsDao().getEvents("home", "video").map { it.id })
        assertEquals(listOf(1L, 2L),
            database.quizDao().getEventsLiveData("home", listOf("video", "playlist")).await()!!.map { it.id })
        // Inserting event 1 again with status "shown" replaces the stored row, so one row is read
        // back.
        database.quizDao.insertEvent(events[0].copy(status = "shown"))
        assertEquals("shown", database.appEventsDao().getEvents("home", "video").single().status)
    }

    @Test
    fun aRefetchedTopOptionKeepsItsDownloadedIconUntilItsIconLinkChanges() {
        val dao = database.getHomeFeedDao()
        fun option(title: String, link: String) = TopOptionEntity("quiz", 2, 0, Date(), "1", false, title = title,
            playlistId = "", playlistTitle = "", iconLink = link, deeplink = null)
        // The stored row is looked up by its feature type "quiz" when the local icon path is set.
        dao.upsertTopOption(option("Quiz", "http://icons/quiz.png"))
        dao.updateIconLocalPath("/icons/quiz.png", "quiz")

        // The same icon link again: the title changes, the local path survives, and the null
        // deeplink reads back as "".
        dao.upsertTopOption(option("Daily quiz", "http://icons/quiz.png"))
        val stored = dao.observeTopOptions().blockingGet().single()
        assertEquals(listOf("Daily quiz", "/icons/quiz.png", ""), listOf(stored.title, stored.iconLocalPath, stored.deeplink))
        // Neither query lists the option: it has a local icon and its link did not change.
        assertTrue(dao.getTopOptionsWithoutLocalIcon().isEmpty() && dao.getTopOptionsWithUpdatedIconLink().isEmpty())

        // A new icon link puts the option in the updated-link query, while the old local path
        // stays stored.
        dao.upsertTopOption(option("Daily quiz", "http://icons/quiz-2.png"))
        assertEquals(listOf("quiz"), dao.getTopOptionsWithUpdatedIconLink().map { it.featureType })
    }
}
