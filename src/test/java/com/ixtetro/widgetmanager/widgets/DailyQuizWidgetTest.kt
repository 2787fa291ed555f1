package com.ixtetro.widgetmanager.widgets

import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ixtetro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import java.net.HttpURLConnection
import java.net.URL

/** A feed widget draws its title and a tap follows its deeplink (the widget injected by the app's component). */
@RunWith(RobolectricTestRunner::class)
class DailyQuizWidgetTest {

    @Test
    fun theFeedsQuizCardOpensTheQuizOfTheStudentsClass() {
        val server = ApiServer().start(0)
        try {
            val connection = URL(server.baseUrl() + "v1/homepage/feed?page=1").openConnection() as HttpURLConnection
            connection.setRequestProperty("x-auth-token", "token-1001")
            val answer = JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
            val widgetData = answer["data"].asJsonArray.map { it.asJsonObject["widget_data"].asJsonObject }
                .single { it["type"].asString == "daily_quiz" }
            val model = Gson().fromJson(widgetData, DailyQuizWidget.DailyQuizWidgetModel::class.java)

            val app = RuntimeEnvironment.getApplication()
            val widget = DailyQuizWidget(app)
            widget.bindWidget(widget.viewHolder, model)
            assertEquals("Daily quiz for class 10", widget.findViewById<AppCompatTextView>(R.id.textView).text.toString())

            widget.performClick()
            val started = shadowOf(app).nextStartedActivity
            assertEquals("com.ixtetro.ui.quiz.QuizNotificationActivity", started.component?.className)
            assertEquals("10", started.getStringExtra("class"))
        } finally {
            server.stop()
        }
    }
}
