package com.ixtetro.home

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixtetro.R
import com.ixtetro.data.remote.models.ButtonWidgetModel
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import com.ixtetro.widgetmanager.widgets.ButtonWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.ApiServer
import server.DataSet

/**
 * The home feed scrolled to the end of its second page, a screen at a time: every category its
 * pages name draws, each widget as the row of its type and each card of a list as the row of its
 * kind, showing its data (a widget whose data holds no text may draw its card alone); the
 * challenge of the day takes an answer; a button row rebound without bold draws its text normal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class HomeFeedRowsTest {

    private class Row(val viewType: Int, val texts: List<String>)

    @Test
    fun everyCategoryAndWidgetOfTheFeedDraws() {
        val api = Start.server()
        val student = DataSet.studentById("1002")
        val list = signedInHome(student.id).findViewById<RecyclerView>(R.id.homepageCardsList)
        val served = (1..2).flatMap { feedPage(api, student, it) }
        val lastType = served.last().getAsJsonObject("widget_data").get("type").asString
        val rows = sortedMapOf<Int, Row>()
        var screens = 0
        while (rows.values.none { it.viewType == lastType.hashCode() } && screens++ < 150) {
            for (i in 0 until list.childCount) {
                val position = list.getChildAdapterPosition(list.getChildAt(i))
                if (position >= 0) rows[position] = Row(list.adapter!!.getItemViewType(position), texts(list.getChildAt(i)))
            }
            list.scrollBy(0, list.height)
            Start.settle()
        }

        val unused = rows.values.toMutableList()
        for (category in served) {
            if (category.get("data_type").asString == "widget") {
                val widget = category.getAsJsonObject("widget_data")
                val row = unused.firstOrNull { it.viewType == widget.get("type").asString.hashCode() }
                assertTrue("no row for $widget", row != null)
                unused.remove(row)
                assertShows(row!!, widget.get("data"))
            } else {
                assertTrue("${category.get("title")} not in $rows", rows.values.any { it.texts.contains(category.get("title").asString) })
            }
        }
        // The vertical list's cards, a row each as its kind's layout.
        val kinds = mapOf("video" to R.layout.item_video_feed, "pdf" to R.layout.item_pdf_feed_homepage,
            "photo" to R.layout.item_photo_feed, "contest" to R.layout.item_contest_feed, "quiz" to R.layout.item_quiztimer_feed,
            "ncert" to R.layout.item_ncert_feed, "topic" to R.layout.item_topic_feed)
        val cards = served.single { it.get("scroll_type").asString == "Vertical" && it.has("list") }.getAsJsonArray("list")
        assertEquals(kinds.keys, cards.map { it.asJsonObject.get("type").asString }.toSet())
        for (card in cards) {
            val row = rows.values.firstOrNull { it.viewType == kinds[card.asJsonObject.get("type").asString] }
            assertTrue("no row for $card", row != null)
            assertShows(row!!, card)
        }
    }

    @Test
    fun theChallengeOfTheDayTakesAnAnswer() {
        val api = Start.server()
        val student = DataSet.studentById("1003")
        val home = signedInHome(student.id)
        val list = home.findViewById<RecyclerView>(R.id.homepageCardsList)
        val card = scrolledTo(list) {
            UiSteps.withText(list, "Challenge of the day")?.let { title ->
                generateSequence(title) { it.parent as? View }.first { it.parent == list }
            }
        }
        clickable(UiSteps.withText(card!!, "B")!!).performClick()
        Start.settle()
        assertTrue(api.calls().toString(), api.calls().toString().contains("POST /v1/homepage/submit-response -> 200"))
        // The next page 2 shows the card answered with the student's pick.
        val challenge = feedPage(api, student, 2).first { it.get("data_type").asString == "CHALLENGE_OF_THE_DAY" }
        val question = challenge.getAsJsonArray("list")[0].asJsonObject
        assertEquals(1, question.get("is_submitted").asInt)
        assertEquals("b", question.get("submitted_option").asString)
    }

    @Test
    fun aButtonRowReboundWithoutBoldDrawsItsTextNormal() {
        val widget = ButtonWidget(RuntimeEnvironment.getApplication())
        val button = widget.findViewById<Button>(R.id.button)
        widget.bindWidget(widget.viewHolder, buttonModel(bold = true))
        assertEquals(Typeface.BOLD, button.typeface.style)
        widget.bindWidget(widget.viewHolder, buttonModel(bold = false))
        assertEquals(Typeface.NORMAL, button.typeface.style)
    }

    private fun buttonModel(bold: Boolean) = Gson().fromJson(
        """{"type":"button","data":{"button_text":"Open the library","is_bold":$bold}}""", ButtonWidgetModel::class.java)

    private fun feedPage(api: ApiServer, student: DataSet.Student, page: Int): List<JsonObject> {
        val feed = java.net.URL(api.baseUrl() + "v1/homepage/feed?page=$page").openConnection()
        feed.setRequestProperty("x-auth-token", student.token)
        val answer = JsonParser.parseString(feed.getInputStream().reader().readText()).asJsonObject
        return answer.getAsJsonArray("data").map { it.asJsonObject }
    }

    /**
     * The row shows one of the values of its data (a text, a number); a row showing no text
     * passes only when its data holds no text with a space, such as a picture's address.
     */
    private fun assertShows(row: Row, data: JsonElement) {
        val values = mutableListOf<String>()
        fun leaves(element: JsonElement) {
            when {
                element.isJsonObject -> element.asJsonObject.entrySet().forEach { leaves(it.value) }
                element.isJsonArray -> element.asJsonArray.forEach { leaves(it) }
                element.isJsonPrimitive -> values.add(element.asString)
            }
        }
        leaves(data)
        val shown = row.texts.any { text -> values.any { text == it || it.length > 3 && text.contains(it) && !it.contains("://") } }
        assertTrue("$data drew ${row.texts}", shown || row.texts.isEmpty() && values.none { it.contains(' ') && !it.contains("://") })
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
