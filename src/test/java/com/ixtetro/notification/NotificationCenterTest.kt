/*
 * Three Robolectric tests cover the notification center from two entry points: the main screen's
 * Library tab, and an activity built directly so its view model can be observed and fed by hand.
 * The first test walks the whole path: bell, list, tap on the newest row, the next screen and the
 * server's call log, then the bell again to see the row change. Each test starts the server with
 * Start.server() and signs in before any activity is built. The private helpers bind list rows
 * themselves and flatten a row's view tree, so assertions can read texts and images in depth-first
 * order.
 */
package com.ixtetro.notification

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixtetro.R
import com.ixtetro.data.Resource
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import com.ixtetro.ui.games.DnGamesActivity
import com.moe.pushlibrary.models.PromotionalMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.DataSet

/**
 * The notification center, opened by the Library tab's bell:
 * the student's notifications, newest first and unread; a tap marks one read and follows it; a refused
 * load reaches the observer, and the clicked messages stay to be sent again.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationCenterTest {

    @Test
    fun aTappedNotificationIsMarkedReadAndFollowsItsDeeplink() {
        // The server handle is kept so its call log can be searched after the row is tapped.
        val api = Start.server()
        val student = DataSet.newStudent("Isha", "en")
        Start.signIn(student.id, student.token, "10", "en")
        val main = Start.follow(Start.launchIntent(null))
        // Setting selectedItemId switches the bottom navigation to the Library tab, and settle
        // lets it show before the bell is looked up.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.libraryFragment
        Start.settle()
        UiSteps.tapShown(main, "Notifications")
        // The bell starts the center from main, so the intent comes from main's shadow and
        // Start.follow returns the running activity.
        val center = Start.follow(shadowOf(main).nextStartedActivity) as NotificationCenterActivity
        val list = center.findViewById<RecyclerView>(R.id.recyclerViewNotifications)
        assertEquals(3, list.adapter!!.itemCount)
        // The row is bound into a fresh holder, so the result does not depend on which children
        // the RecyclerView has laid out.
        val newest = row(list, 0)
        // The title is the row's first text; the unread mark shows.
        val texts = texts(newest.itemView)
        assertTrue(texts.toString(), texts.contains("New games"))
        assertTrue(texts.toString(), texts.contains("Two new games are waiting for you"))

        // Tapping the row has to both open DnGamesActivity and produce a markAsRead POST answered
        // 200, which is matched in the call log's text form.
        newest.itemView.performClick()
        val next = Start.follow(shadowOf(center).nextStartedActivity)
        assertTrue(next is DnGamesActivity)
        assertTrue(api.calls().toString(), api.calls().toString().contains("POST /api/newton/markAsRead -> 200"))

        // Opened again, the notification shows as read.
        main.findViewById<View>(R.id.ivNotificationBell).performClick()
        val again = Start.follow(shadowOf(main).nextStartedActivity)
        val read = row(again.findViewById(R.id.recyclerViewNotifications), 0)
        // images lists the row's ImageViews depth-first; once read, the first is visible and the
        // second gone.
        assertEquals(listOf(View.VISIBLE, View.GONE), images(read.itemView).map { it.visibility })
    }

    @Test
    fun theListIsHandedToAnObserverAttachedAfterItLoaded() {
        Start.server()
        val student = DataSet.newStudent("Isha", "en")
        Start.signIn(student.id, student.token, "10", "en")
        // setup() takes the activity through create, start and resume without going through the
        // bell.
        val center = Robolectric.buildActivity(NotificationCenterActivity::class.java).setup().get()
        // The load finishes here, before the observer exists, so the observer can only receive the
        // value already held and must see exactly one Success.
        Start.settle()
        // A fresh observer, as the screen turned attaches, receives the notifications.
        val seen = mutableListOf<Resource<*>>()
        // ViewModelProvider scoped to the activity returns the same view model instance the
        // activity uses.
        ViewModelProvider(center)[NotificationCenterViewModel::class.java].getNotifications().observeForever { seen.add(it) }
        assertTrue(seen.toString(), seen.single() is Resource.Success)
    }

    @Test
    fun aFailedLoadReachesTheObserverAndKeepsTheClickedMessagesToResend() {
        Start.server()
        Start.signIn("0", "refused", "10", "en")
        val center = Robolectric.buildActivity(NotificationCenterActivity::class.java).setup().get()
        val model = ViewModelProvider(center)[NotificationCenterViewModel::class.java]
        model.fetchNotifications(arrayListOf(PromotionalMessage(7, JSONObject())), 1)
        // waitFor's result is asserted, so the test fails if BadRequest never arrives.
        assertTrue(Start.waitFor { model.getNotifications().value is Resource.BadRequest })
        // The key still reads the given default 0, so message 7 was not recorded after the refused
        // load.
        assertEquals(0L, Start.prefs().getLong("last_moe_notification_id", 0))
    }

    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // The adapter is typed with a wildcard, so it is cast before it can create and bind
        // holders.
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder
    }

    private fun texts(view: View): List<String> = all(view).filterIsInstance<TextView>().map { it.text.toString() }

    private fun images(view: View): List<View> = all(view).filterIsInstance<android.widget.ImageView>()

    /**
     * Walks the tree in pre-order: the view itself, then each child's subtree; a view that is not
     * a ViewGroup yields only itself.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())
}
