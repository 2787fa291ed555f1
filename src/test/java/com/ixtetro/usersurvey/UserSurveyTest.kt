package com.ixtetro.usersurvey

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import com.ixtetro.login.UiSteps
import com.ixtetro.login.UiSteps.byId
import com.ixtetro.login.UiSteps.shown
import com.ixtetro.login.UiSteps.tap
import com.ixtetro.start.Start
import com.ixtetro.usersurvey.ui.UserSurveyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.DataSet
import server.SurveyEndpoints

/**
 * A survey that waits for the student opens from the home tab: the student sees the question's
 * choices from the server, picks one, and the answer is sent with the question it answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class UserSurveyTest {

    private lateinit var student: DataSet.Student

    /** A new student with survey 31 waiting signs in and starts the app. */
    private fun survey(name: String): Activity {
        student = DataSet.newStudent(name, "en")
        SurveyEndpoints.offer(student.id, 31)
        Start.signIn(student.id, student.token, "10", student.languageCode)
        return Start.follow(Start.launchIntent(null))
    }

    @Test
    fun theHomeOpensTheWaitingSurveyAndThePickedChoiceIsSent() {
        val api = Start.server()
        val survey = survey("Tara")
        assertEquals(shown(survey), UserSurveyActivity::class.java, survey.javaClass)
        assertTrue(shown(survey), shown(survey).contains("\"Which part of the app helps you most?\""))
        // Next stays off until a choice is picked.
        assertFalse(byId<View>(survey, "btNext").isEnabled)

        tap(survey, "Live classes")
        assertTrue(byId<View>(survey, "btNext").isEnabled)
        tap(survey, "Next")
        assertTrue(api.calls().toString(), api.calls().toString().contains("PUT /v1/student/store-survey-feedback -> 200"))
        assertEquals(mapOf(311L to "Live classes"), SurveyEndpoints.answersOf(student.id))
        // The next question of the survey follows.
        assertTrue(shown(survey), shown(survey).contains("\"How likely are you to suggest the app to a friend?\""))
    }

    @Test
    fun aRatingAndATextAnswerFinishTheSurveyAndItIsNotOfferedAgain() {
        val api = Start.server()
        val survey = survey("Ishan")
        tap(survey, "Video answers")
        tap(survey, "Next")

        val seekBar = byId<SeekBar>(survey, "seekBar")
        seekBar.progress = 9
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
        UiSteps.tapShown(survey, "Next")

        assertTrue(shown(survey), shown(survey).contains("\"What should we add next?\""))
        val text = byId<EditText>(survey, "etInfo")
        // Spaces alone are no answer: Submit stays off.
        text.setText("   ")
        assertFalse(byId<View>(survey, "btNext").isEnabled)
        text.setText("More mock tests")
        tap(survey, "Submit")
        assertTrue(survey.isFinishing)
        assertEquals(mapOf(311L to "Video answers", 312L to "9", 313L to "More mock tests"),
            SurveyEndpoints.answersOf(student.id))

        // Every question has its answer: the next start stays on the home tab.
        val home = Start.follow(Start.launchIntent(null))
        assertEquals(shown(home), "com.ixtetro.MainActivity", home.javaClass.name)
        assertTrue(api.calls().toString(), api.calls().toString().contains("GET /v1/student/check-survey-by-user -> 200"))
    }
}
