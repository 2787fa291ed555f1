package com.ixtetro.widgetmanager.widgets

import android.app.Application
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ixtetro.R
import com.ixtetro.data.remote.models.SimpleTextWidgetModel
import com.ixtetro.utils.ColorUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.ApiServer
import java.net.HttpURLConnection
import java.net.URL

/** A widget that the home feed's data names draws its payload, laid out with its own margin. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SimpleTextWidgetTest {

    @Test
    fun theFeedsGreetingDrawsAsASimpleTextWidget() {
        val server = ApiServer().start(0)
        try {
            val connection = URL(server.baseUrl() + "v1/homepage/feed?page=1").openConnection() as HttpURLConnection
            connection.setRequestProperty("x-auth-token", "token-1001")
            val answer = JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
            val category = answer["data"].asJsonArray[0].asJsonObject
            assertEquals("widget", category["data_type"].asString)
            val model = Gson().fromJson(category["widget_data"], SimpleTextWidgetModel::class.java)

            val widget = SimpleTextWidget(RuntimeEnvironment.getApplication())
            widget.bindWidget(widget.viewHolder, model)

            assertEquals("Hello Asha, class 10",
                widget.findViewById<AppCompatTextView>(R.id.textView).text.toString())
            assertEquals(ColorUtils.dpToPx(8f), (widget.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        } finally {
            server.stop()
        }
    }
}
