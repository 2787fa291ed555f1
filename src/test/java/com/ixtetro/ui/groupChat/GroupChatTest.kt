/*
 * Drives the group chat screens under Robolectric: each test starts the server, signs in student
 * 1001 and follows a deep link. Lists are read through rows, which binds every position into a
 * fresh holder, so rows off screen are checked too. Tests compare only leading or trailing rows,
 * so more messages in the server's data do not break them.
 */
package com.ixtetro.ui.groupChat

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The group chats, opened by their deep links through the splash: the student's
 * chats, each row opening its own chat; a chat's first page of messages from the API stand-in, others' on the
 * received side, and a message the student sends joining the chat on the sent side; the pages loaded outlast a turn of the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class GroupChatTest {

    @Test
    fun aChatShowsItsMessagesAndTheOneTheStudentSends() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        val chat = Start.follow(Start.launchIntent("ixtetro://group_chat?chat_id=class-10"))
        val list = chat.findViewById<RecyclerView>(R.id.chatMessages)
        assertEquals(listOf("1 Who has solved exercise 3.2?", "1 I did, the answer is 12"), rows(list).take(2))

        chat.findViewById<EditText>(R.id.chatMessageInput).setText("Exercise 3.3 next?")
        UiSteps.tapShown(chat, "Send")
        // The sent message is added after the loaded page with view type 2, and last() keeps the
        // check free of the page's length.
        assertEquals("2 Exercise 3.3 next?", rows(list).last())
        assertEquals("", chat.findViewById<EditText>(R.id.chatMessageInput).text.toString())
    }

    @Test
    fun eachChatOfTheListOpensItsOwnMessages() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        val chats = Start.follow(Start.launchIntent("ixtetro://group_chats"))
        val list = chats.findViewById<RecyclerView>(R.id.groupChatList)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val rows = (0 until adapter.itemCount).map {
            // Each row is created with view type 0 and bound by hand, outside the list's layout,
            // and performClick on it still runs its listener.
            adapter.createViewHolder(list, 0).also { holder -> adapter.bindViewHolder(holder, it) }.itemView
        }
        assertEquals(listOf("Class 10", "Class 10 doubts"), rows.map { it.findViewById<TextView>(R.id.group_name).text.toString() })

        // The second row is clicked before the first, and nextStartedActivity consumes each
        // intent, so each row must start its own chat.
        rows[1].performClick()
        val doubts = Start.follow(shadowOf(chats).nextStartedActivity)
        assertEquals(listOf("1 How is the area of a circle found?", "1 Cut it into thin rings and add them up"),
            rows(doubts.findViewById(R.id.chatMessages)).take(2))
        rows[0].performClick()
        val classChat = Start.follow(shadowOf(chats).nextStartedActivity)
        assertEquals("1 Who has solved exercise 3.2?", rows(classChat.findViewById(R.id.chatMessages)).first())
    }

    @Test
    fun theLoadedPagesOutlastTurningTheScreen() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        // Only the intent the splash delivers is kept; the chat is rebuilt under an
        // ActivityController because recreate() needs one.
        val link = Start.follow(Start.launchIntent("ixtetro://group_chat?chat_id=class-10-doubts")).intent
        val controller = Robolectric.buildActivity(GroupChatActivity::class.java, link).setup()
        // Waits for at least the three messages that are compared after the turn.
        assertTrue(Start.waitFor { controller.get().findViewById<RecyclerView>(R.id.chatMessages).adapter!!.itemCount >= 3 })

        // recreate() replaces the activity as on a configuration change, and get() returns the new
        // instance.
        val turned = controller.recreate().get()
        Start.settle()
        assertEquals(listOf("1 How is the area of a circle found?", "1 Cut it into thin rings and add them up", "1 That makes sense now"),
            rows(turned.findViewById(R.id.chatMessages)).take(3))
    }

    /** Each message's side (1 received, 2 sent) and text. */
    private fun rows(list: RecyclerView): List<String> {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map {
            // Each holder uses its position's own view type, so sent and received rows get their
            // own layouts; both layouts must hold R.id.textViewMessage.
            val type = adapter.getItemViewType(it)
            val holder = adapter.createViewHolder(list, type).also { holder -> adapter.bindViewHolder(holder, it) }
            "$type " + holder.itemView.findViewById<TextView>(R.id.textViewMessage).text
        }
    }
}
