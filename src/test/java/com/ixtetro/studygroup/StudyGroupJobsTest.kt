package com.ixtetro.studygroup

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.social.MainDrawer
import com.ixtetro.start.Start
import com.ixtetro.studygroup.ui.activity.StudyGroupActivity
import com.ixtetro.studygroup.ui.activity.StudyGroupListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket

/**
 * Study groups: the student's groups, a group's chat with its messages from the API stand-in, and
 * leaving the group. No chat socket server answers here (the socket points at a closed port on this
 * machine): the chat still shows and sends, its messages waiting in the socket client.
 */
@RunWith(RobolectricTestRunner::class)
class StudyGroupJobsTest {

    @Before
    fun signIn() {
        Start.server()
        System.setProperty("ixtetro.socket.url", "http://localhost:" + ServerSocket(0).use { it.localPort })
        Start.signIn("1002", "token-1002", "12", "hi")
    }

    @Test
    fun aGroupFromTheListOpensItsChatWhereTheStudentSendsAndLeaves() {
        // Ravi is in a group: the drawer's study group item opens his groups.
        val list = MainDrawer.tap(R.id.studyGroupView)
        assertTrue(list is StudyGroupListActivity)
        val groups = list.findViewById<RecyclerView>(R.id.rvGroupList)
        layOut(groups)
        val row = groups.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Class 10 maths", row.findViewById<TextView>(R.id.tvStudyGroupName).text.toString())
        assertEquals(1, groups.adapter!!.itemCount)

        row.performClick()
        val chat = Start.follow(shadowOf(list).nextStartedActivity)
        assertTrue(chat is StudyGroupActivity)
        assertEquals("Class 10 maths", chat.findViewById<TextView>(R.id.tvStudyGroupTitle).text.toString())
        val messages = chat.findViewById<RecyclerView>(R.id.rvStudyGroupMessages)
        assertEquals(2, messages.adapter!!.itemCount)
        layOut(messages)
        assertEquals("Can someone explain quadratic roots?", (messages.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.textView)).text.toString())

        chat.findViewById<EditText>(R.id.etStudyGroupMessage).setText("Roots are -b/2a ± ...")
        chat.findViewById<Button>(R.id.btStudyGroupSend).performClick()
        Start.settle()
        assertEquals(3, messages.adapter!!.itemCount)
        assertEquals("", chat.findViewById<EditText>(R.id.etStudyGroupMessage).text.toString())

        chat.findViewById<View>(R.id.tvStudyGroupLeave).performClick()
        Start.settle()
        assertEquals("You left Class 10 maths", ShadowToast.getTextOfLatestToast())
        assertTrue(chat.isFinishing)
    }

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }
}
