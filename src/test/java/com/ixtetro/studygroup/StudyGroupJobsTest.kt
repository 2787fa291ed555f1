package com.ixtetro.studygroup

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.social.MainDrawer
import com.ixtetro.start.ChatMember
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
import java.io.File
import java.net.URL

/**
 * Study groups: the student's groups, a group's chat with its messages from the API stand-in, a
 * message and a gallery picture sent to the group's other members over the chat socket (the chat
 * stand-in) and theirs shown, pictures opened full screen, and leaving the group.
 */
@RunWith(RobolectricTestRunner::class)
class StudyGroupJobsTest {

    @Before
    fun signIn() {
        Start.server()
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

        // Asha, the group's admin, is in the group's chat room on her own app.
        val asha = ChatMember("sg-1")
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
        assertTrue(Start.waitFor { asha.heard.any { it.contains("Roots are -b/2a") } })

        // Asha answers: Ravi's chat reads the group's newest messages.
        asha.say("""{"sendor":"1001","message_type":"study_group","group_id":"sg-1","message":{"type":"widget_study_group_parent",
            "data":{"item_type":"text_widget","child_widget":{"type":"text_widget","data":{"title":"Use the discriminant"}}}}}""")
        assertTrue(Start.waitFor { messages.adapter!!.itemCount == 4 })
        layOut(messages)
        assertEquals("Use the discriminant", (messages.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.textView)).text.toString())
        // Ravi sends a picture from the gallery: it is uploaded, shown, and goes to Asha.
        val photo = File(chat.cacheDir, "roots.png")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        chat.findViewById<Button>(R.id.btStudyGroupAttach).performClick()
        val pick = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(Start.application()).clearNextStartedActivities()
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertTrue(Start.waitFor { messages.adapter!!.itemCount == 5 })
        assertTrue(Start.waitFor { asha.heard.any { it.contains("image_card") } })
        // Her picture (an image card, as the app sends one) comes with the group's newest page, which
        // keeps Ravi's; both open full screen, his from the picture he uploaded.
        val picture = Start.server().baseUrl() + "images/9001.png"
        asha.say("""{"sendor":"1001","message_type":"study_group","group_id":"sg-1","message":{"type":"widget_study_group_parent",
            "data":{"item_type":"Image","child_widget":{"type":"image_card","data":{"image_url":"$picture",
            "deeplink":"ixtetro://full_screen_image?ask_que_uri=$picture&title=Study%20Group"}}}}}""")
        assertTrue(Start.waitFor { messages.adapter!!.itemCount == 6 })
        layOut(messages)
        assertEquals(picture, openPicture(chat, messages, 0))
        assertTrue(URL(openPicture(chat, messages, 1)).readBytes().contentEquals(photo.readBytes()))
        asha.close()

        chat.findViewById<View>(R.id.tvStudyGroupLeave).performClick()
        Start.settle()
        assertEquals("You left Class 10 maths", ShadowToast.getTextOfLatestToast())
        assertTrue(chat.isFinishing)
    }

    /** Taps the picture message at the position; answers the picture that the image viewer opens. */
    private fun openPicture(chat: Activity, messages: RecyclerView, position: Int): String? {
        messages.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.textView).let { text ->
            generateSequence(text) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        }
        val viewer = shadowOf(chat).nextStartedActivity
        assertEquals("com.ixtetro.bounty.ImageViewerActivity", viewer.component!!.className)
        return viewer.getStringExtra("IMAGE_URL")
    }

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }
}
