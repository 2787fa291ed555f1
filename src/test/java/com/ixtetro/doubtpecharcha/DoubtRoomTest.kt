package com.ixtetro.doubtpecharcha

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.FeatureFlagsHelper
import com.ixtetro.R
import com.ixtetro.login.UiSteps
import com.ixtetro.start.ChatMember
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import java.net.ServerSocket

/**
 * The doubt room (doubt pe charcha): leaving a typed question's matches, the student is offered to
 * talk the doubt over with other students; the room opens with its members and their messages, a
 * helper joins its chat socket (the chat stand-in), the student's messages reach the helper and the
 * helper's show; when the chat server cannot be reached at all, the student leaves the room.
 */
@RunWith(RobolectricTestRunner::class)
class DoubtRoomTest {

    private lateinit var api: ApiServer

    @Before
    fun signIn() {
        api = Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
    }

    private fun next(): Intent {
        val intent = shadowOf(Start.application()).nextStartedActivity
        assertNotNull("no screen was opened", intent)
        return intent
    }

    private fun texts(list: RecyclerView): List<String> = (0 until list.childCount).flatMap { row ->
        val view = list.getChildAt(row)
        if (view is TextView) listOf(view.text.toString())
        else listOfNotNull((view.findViewById(R.id.tvMessage) ?: view.findViewById<TextView>(R.id.msgTv))?.text?.toString())
    }

    /** Home, ask, type the question, its matches. */
    private fun matchPage(): FragmentActivity {
        UiSteps.askTyped(Start.follow(Start.launchIntent(null)), "roots of a quadratic equation")
        val matchPage = Start.follow(next()) as FragmentActivity
        assertTrue(Start.describe(matchPage).joinToString("\n").contains("\"9001\""))
        assertTrue(Start.waitFor { FeatureFlagsHelper.isUpdated() })
        return matchPage
    }

    /** The match page's offer on leaving, taken: the room opens. */
    private fun openRoom(): Activity {
        val matchPage = matchPage()
        matchPage.onBackPressed()
        Start.settle()
        assertTrue(!matchPage.isFinishing)
        val offer = matchPage.supportFragmentManager.findFragmentByTag("DoubtPeCharchaDialogFragment")!!
        UiSteps.tapShown(matchPage, "Discuss it with students in a doubt room", offer.requireView())
        assertTrue(Start.waitFor { matchPage.isFinishing })
        val calls = api.calls().map { it.toString() }
        assertTrue(calls.toString(), calls.contains("POST /v1/p2p/connect -> 200"))

        val room: Activity = Start.follow(next())
        assertEquals(DoubtPeCharchaActivityName, room.javaClass.name)
        return room
    }

    @Test
    fun leavingTheMatchesOpensADoubtRoomWhereTheStudentTalksWithHelpers() {
        val room = openRoom()
        val members = room.findViewById<RecyclerView>(R.id.rvMembers)
        val chat = room.findViewById<RecyclerView>(R.id.rvChat)
        val question = "Please help me with this question: roots of a quadratic equation"
        assertTrue(Start.waitFor { members.childCount >= 3 && texts(chat).contains(question) })
        assertEquals(listOf("Asha (asked)", "Ravi", "Meera"), texts(members))
        assertEquals(setOf(question, "Hi Asha, I can help you with this question."), texts(chat).toSet())

        // Ravi, a helper, joins the room's chat on his own app.
        val ravi = ChatMember("""{"room_id":"${room.intent.getStringExtra("room_id")}","student_displayname":"Ravi"}""")
        assertTrue(Start.waitFor { texts(chat).firstOrNull() == "Ravi joined" })
        // A plain message goes out as text; one that names an answered question, with its thumbnail.
        room.findViewById<EditText>(R.id.etMsg).setText("is it 2 and 3")
        room.findViewById<Button>(R.id.btnSend).performClick()
        Start.waitFor { texts(chat).firstOrNull() == "##is it 2 and 3##" }
        assertEquals("##is it 2 and 3##", texts(chat).first())
        assertTrue(Start.waitFor { ravi.heard.any { it.contains("##is it 2 and 3##") } })
        ravi.say("""{"message":"Yes, factor it","student_id":"1002","student_username":"Ravi",
            "room_id":"${room.intent.getStringExtra("room_id")}"}""")
        assertTrue(Start.waitFor { texts(chat).firstOrNull() == "Yes, factor it" })
        ravi.close()
        room.findViewById<EditText>(R.id.etMsg).setText("9001")
        room.findViewById<Button>(R.id.btnSend).performClick()
        Start.waitFor { texts(chat).firstOrNull() == "Check this solution video" }
        assertEquals("Check this solution video", texts(chat).first())
        val sent = (0 until chat.childCount).map { chat.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvMessage).text == "Check this solution video" }
        assertEquals(View.VISIBLE, sent.findViewById<View>(R.id.ivAttachment).visibility)
        assertEquals("", room.findViewById<EditText>(R.id.etMsg).text.toString())
    }

    @Test
    fun aRoomWhoseChatServerCannotBeReachedIsLeft() {
        System.setProperty(Start.SOCKET_URL_PROPERTY, "http://localhost:" + ServerSocket(0).use { it.localPort })
        val room = openRoom()
        assertTrue(Start.waitFor { room.isFinishing })
        assertTrue(api.calls().map { it.toString() }.contains("POST /v1/p2p/disconnect-group -> 200"))
    }

    private companion object {
        const val DoubtPeCharchaActivityName = "com.ixtetro.doubtpecharcha.ui.activity.DoubtPeCharchaActivity"
    }
}
