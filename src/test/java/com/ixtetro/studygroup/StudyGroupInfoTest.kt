package com.ixtetro.studygroup

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.start.Start
import com.ixtetro.studygroup.ui.activity.StudyGroupInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A study group's info page, as its admin sees it: the group, its guideline and its members from
 * the API stand-in; removing a member blocks them and the page loads the members again without them.
 */
@RunWith(RobolectricTestRunner::class)
class StudyGroupInfoTest {

    @Before
    fun signIn() {
        Start.server()
        Start.signIn("1004", "token-1004", "12", "en")
    }

    @Test
    fun theAdminRemovesAMemberFromTheGroup() {
        val page = Start.follow(StudyGroupInfoActivity.createIntent(Start.application(), true, "sg-2"))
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

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    private fun names(members: RecyclerView): List<String> {
        layOut(members)
        return (0 until members.adapter!!.itemCount).map {
            members.findViewHolderForAdapterPosition(it)!!.itemView
                .findViewById<TextView>(R.id.tvStudyGroupMemberName).text.toString()
        }
    }

    private fun removeButton(members: RecyclerView, position: Int): View {
        layOut(members)
        return members.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.btStudyGroupMemberRemove)
    }
}
