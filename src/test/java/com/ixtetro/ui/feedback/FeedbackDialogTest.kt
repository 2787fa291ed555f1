package com.ixtetro.ui.feedback

import android.os.Looper
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.FragmentActivity
import com.ixtetro.R
import com.ixtetro.data.Resource
import com.ixtetro.data.manager.DataManager
import com.ixtetro.data.remote.models.ActiveFeedback
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.start.Start
import com.ixtetro.toAppActiveFeedbackList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A feedback prompt the server made active: the student picks an answer, it is submitted, and the prompt is gone. */
@RunWith(RobolectricTestRunner::class)
class FeedbackDialogTest {

    private fun activeFeedback(): List<ActiveFeedback> {
        var result: Resource<ApiResponse<ArrayList<ActiveFeedback>>>? = null
        DataManager.getInstance().feedbackRepository().getActiveFeedback("token-1001").observeForever { result = it }
        for (round in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (result is Resource.Success) break
            Thread.sleep(25)
        }
        return (result as Resource.Success).data.data
    }

    @Test
    fun theChosenAnswerIsSubmittedAndThePromptCloses() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        val prompt = activeFeedback().toAppActiveFeedbackList().first { it.type == "asked_but_not_watched" }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        FeedbackDialog.newInstance(prompt).show(activity.supportFragmentManager, "Feedback")
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.supportFragmentManager.findFragmentByTag("Feedback")!!.requireView()
        val options = view.findViewById<RadioGroup>(R.id.radioGroupFeedbackOptions)
        assertEquals(3, options.childCount)
        (options.getChildAt(1) as RadioButton).performClick()
        view.findViewById<Button>(R.id.buttonFeedbackSubmit).performClick()
        for (round in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (activity.supportFragmentManager.findFragmentByTag("Feedback") == null) break
            Thread.sleep(25)
        }

        assertNull(activity.supportFragmentManager.findFragmentByTag("Feedback"))
        assertEquals(listOf("nps"), activeFeedback().map { it.type })
    }
}
