package com.ixtetro.studygroup

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.faq.ui.FaqActivity
import com.ixtetro.social.MainDrawer
import com.ixtetro.start.Start
import com.ixtetro.studygroup.ui.activity.CreateStudyGroupActivity
import com.ixtetro.studygroup.ui.activity.StudyGroupActivity
import com.ixtetro.studygroup.ui.activity.StudyGroupInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.DataSet
import java.net.ServerSocket
import java.time.Duration

/**
 * Study groups from the main screen's drawer: a student without a group creates one; the admin
 * opens the group's info page from its chat and removes a member, and its Know more opens the study group FAQ; an invite link opens a group's
 * chat, whose invitation is accepted. No chat socket server answers here (the socket points at a
 * closed port on this machine).
 */
@RunWith(RobolectricTestRunner::class)
class StudyGroupInfoTest {

    @Before
    fun server() {
        Start.server()
        System.setProperty("ixtetro.socket.url", "http://localhost:" + ServerSocket(0).use { it.localPort })
    }

    @Test
    fun aStudentWithoutAGroupCreatesOneAndItsChatOpens() {
        val student = DataSet.newStudent("Tara", "en")
        Start.signIn(student.id, student.token, "11", "en")
        val create = MainDrawer.tap(R.id.studyGroupView)
        assertTrue(create is CreateStudyGroupActivity)
        assertEquals("Create your study group", create.findViewById<TextView>(R.id.tvTitle).text.toString())
        val name = create.findViewById<EditText>(R.id.etGroupName)
        val button = create.findViewById<View>(R.id.btCreateGroup)
        // A name of spaces alone is no name.
        name.setText("   ")
        assertFalse(button.isEnabled)
        name.setText("Chemistry club")
        button.performClick()
        Start.settle()
        val chat = Start.follow(shadowOf(create).nextStartedActivity)
        assertTrue(chat is StudyGroupActivity)
        assertEquals("Chemistry club", chat.findViewById<TextView>(R.id.tvStudyGroupTitle).text.toString())
    }

    @Test
    fun theAdminRemovesAMemberFromTheGroupsInfoPage() {
        val page = physicsCircleInfoPage()
        assertTrue(page is StudyGroupInfoActivity)
        assertEquals("Physics circle", page.findViewById<TextView>(R.id.tvGroupName).text.toString())
        assertEquals("Be kind and keep to studies.Know more",
            page.findViewById<TextView>(R.id.tvGroupGuideline).text.toString())
        val members = page.findViewById<RecyclerView>(R.id.rvMembers)
        assertEquals(listOf("Kabir", "Meera"), names(members))
        // Only the other members can be removed, not the admin.
        assertEquals(View.GONE, removeButton(members, 0).visibility)
        assertEquals(View.VISIBLE, removeButton(members, 1).visibility)

        removeButton(members, 1).performClick()
        Start.settle()
        assertEquals(listOf("Kabir"), names(members))
    }

    @Test
    fun theInfoPagesKnowMoreOpensTheStudyGroupFaq() {
        val page = physicsCircleInfoPage()
        val guideline = page.findViewById<TextView>(R.id.tvGroupGuideline)
        (guideline.text as Spanned).getSpans(0, guideline.text.length, ClickableSpan::class.java).single().onClick(guideline)
        val faq = Start.follow(shadowOf(page).nextStartedActivity)
        assertTrue(faq is FaqActivity)
        assertEquals("FAQ: study group", faq.findViewById<TextView>(R.id.textViewFaqTitle).text.toString())
        assertEquals(2, faq.findViewById<RecyclerView>(R.id.recyclerViewFaq).adapter!!.itemCount)
    }

    @Test
    fun anInviteLinkOfAMemberJoinsTheGroupAndOneOfAnOutsiderDoesNot() {
        val student = DataSet.newStudent("Ishan", "en")
        Start.signIn(student.id, student.token, "10", "en")
        // Asha's link to her maths group: the invitation is accepted and the chat shows its messages.
        val chat = Start.follow(Start.launchIntent("ixtetro://study_group?group_id=sg-1&inviter=1001")) as FragmentActivity
        assertTrue(chat is StudyGroupActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(chat.supportFragmentManager.findFragmentByTag("AcceptInvitationDialog"))
        assertEquals("Class 10 maths", chat.findViewById<TextView>(R.id.tvStudyGroupTitle).text.toString())
        Start.settle()
        // A member reads the group's messages (an outsider is refused them).
        assertTrue(chat.findViewById<RecyclerView>(R.id.rvStudyGroupMessages).adapter!!.itemCount > 0)

        // Asha is not in the physics group: her link lets no one in, and its button leaves.
        val refused = Start.follow(Start.launchIntent("ixtetro://study_group?group_id=sg-2&inviter=1001")) as FragmentActivity
        val dialog = (refused.supportFragmentManager.findFragmentByTag("AcceptInvitationDialog") as DialogFragment).requireView()
        assertEquals("This invitation is no longer valid", dialog.findViewById<TextView>(R.id.tvAvailableMessage).text.toString())
        dialog.findViewById<Button>(R.id.buttonAction).performClick()
        assertTrue(refused.isFinishing)
    }

    /** Kabir's first group in the drawer's study groups, its chat, then the chat title's info page. */
    private fun physicsCircleInfoPage(): Activity {
        Start.signIn("1004", "token-1004", "12", "en")
        val list = MainDrawer.tap(R.id.studyGroupView)
        row(list.findViewById(R.id.rvGroupList), 0).performClick()
        val chat = Start.follow(shadowOf(list).nextStartedActivity)
        chat.findViewById<View>(R.id.tvStudyGroupTitle).performClick()
        val page = Start.follow(shadowOf(chat).nextStartedActivity)
        return page
    }

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    private fun row(list: RecyclerView, position: Int): View {
        layOut(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun names(members: RecyclerView): List<String> =
        (0 until members.adapter!!.itemCount).map { row(members, it).findViewById<TextView>(R.id.tvStudyGroupMemberName).text.toString() }

    private fun removeButton(members: RecyclerView, position: Int): View =
        row(members, position).findViewById(R.id.btStudyGroupMemberRemove)
}
