/*
 * Each test calls startAimedAt to sign a new student in with one campaign aimed at them and follow
 * the launch intent to the first screen that opens. It then checks which activity that is and what
 * it shows: HTML loaded into a WebView, a step view added over the main activity's decor view, or
 * a survey activity. Last, it reads back the event the SDK recorded for that campaign, keyed by
 * the campaign's name under config_id, flow_id or the survey question. startAimedAt fixes the
 * order: server, student, aim, sign-in, launch.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.onboarding

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import com.ixtelin.androidsdk.core.IxtelinSDK
import com.ixtelin.androidsdk.plugins.realtimeui.inapp.activities.HtmlActivity
import com.ixtelin.androidsdk.plugins.survey.IxtelinActivity
import com.ixtelin.androidsdk.plugins.survey.R
import com.ixtetro.MainActivity
import com.ixtetro.login.UiSteps.shown
import com.ixtetro.login.UiSteps.tap
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.DataSet
import server.IxtelinEndpoints

/**
 * The Ixtelin campaigns that the SDK's server aims at a student show when the main screen opens
 * (its "main_page_open" event): an in-app message, a walkthrough, a survey.
 */
@RunWith(RobolectricTestRunner::class)
class RealtimeActionsTest {

    /**
     * The campaign is aimed before sign-in and launch, so it is already in place by the time the
     * main screen opens and fires its event.
     */
    private fun startAimedAt(campaign: String): Activity {
        Start.server()
        val student = DataSet.newStudent("Nisha", "en")
        IxtelinEndpoints.aim(campaign, student.id)
        Start.signIn(student.id, student.token, "10", "en")
        return Start.follow(Start.launchIntent(null))
    }

    @Test
    fun theMessageShowsOverTheMainScreen() {
        val message = startAimedAt("exam-week")

        assertEquals(HtmlActivity::class.java, message.javaClass)
        // The message page is expected as the first child of the content view, and the shadow
        // exposes the HTML last passed to loadDataWithBaseURL.
        val page = message.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("A daily quiz on every chapter until Friday"))
        assertEquals("exam-week", IxtelinSDK.getLastEvent("inapp_shown")!!.getString("config_id"))
    }

    @Test
    fun theWalkthroughLightsUpTheAskButtonUntilATap() {
        val main = startAimedAt("ask-tour")

        assertEquals(MainActivity::class.java, main.javaClass)
        val decor = main.window.decorView as ViewGroup
        // single() fails if the decor view holds no step view or more than one, so the walkthrough
        // must be added exactly once.
        val tour = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<StepViewBase.StepView>().single()
        assertEquals("<p>Snap a question to get its video answer</p>", tour.step.html)
        val ask = main.findViewById<View>(com.ixtetro.R.id.askQuestionButton)
        val location = IntArray(2).also { ask.getLocationOnScreen(it) }
        // The highlighted rect must equal the button's on-screen bounds: a button at (x, y) of
        // size w by h gives Rect(x, y, x + w, y + h).
        assertEquals(Rect(location[0], location[1], location[0] + ask.width, location[1] + ask.height), tour.targetRect)
        assertEquals("ask-tour", IxtelinSDK.getLastEvent("onboarding_launched")!!.getString("flow_id"))

        // A down then an up at (10, 10) make one tap on the walkthrough; settle lets its removal
        // run before the parent is checked.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            tour.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10f, 10f, 0))
        }
        Start.settle()
        assertEquals(null, tour.parent)
    }

    @Test
    fun theSurveyAsksItsQuestionAndKeepsTheAnswer() {
        val survey = startAimedAt("app-feedback")

        assertEquals(IxtelinActivity::class.java, survey.javaClass)
        // shown(survey) is the failure message, so a miss prints what the screen showed.
        assertTrue(shown(survey), shown(survey).contains("\"What do you use the app for most?\""))
        tap(survey, "Live classes")
        // After an option is tapped, the action button must close the survey and keep the answer
        // as a JSON array in an event named after the question.
        survey.findViewById<Button>(R.id.apx_action_button).performClick()
        assertTrue(survey.isFinishing)
        assertEquals("[\"Live classes\"]",
            IxtelinSDK.getLastEvent("apx_survey_What do you use the app for most?")!!.getString("answers"))
    }
}
