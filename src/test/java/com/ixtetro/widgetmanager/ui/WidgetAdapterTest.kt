package com.ixtetro.widgetmanager.ui

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.data.Resource
import com.ixtetro.home.HomeFragmentViewModel
import com.ixtetro.home.model.FeedWidgetViewItem
import com.ixtetro.home.model.HomeFeedViewItem
import com.ixtetro.start.Start
import com.ixtetro.widgetmanager.widgets.DailyQuizWidget
import com.ixtetro.widgetmanager.widgets.SimpleTextWidget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home feed's widgets, as the student's feed from the API stand-in names them (read by the
 * app's Gson, loaded by the home tab's view model), draw in WidgetAdapter, and a tap on one
 * follows its deeplink.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetAdapterTest {

    @Test
    fun theFeedsWidgetsDrawInTheirOrderAndTheQuizCardOpensTheQuiz() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        val app = RuntimeEnvironment.getApplication() as IxteTro
        val viewModel = app.appComponent.getViewModelFactory().create(HomeFragmentViewModel::class.java)
        val pages = mutableListOf<List<HomeFeedViewItem>>()
        viewModel.homeFeedLiveData.observeForever { if (it is Resource.Success) pages.add(it.data) }
        viewModel.loadFeed(1, emptyList())
        waitFor { pages.isNotEmpty() }

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        val adapter = WidgetAdapter(activity)
        list.adapter = adapter
        activity.setContentView(FrameLayout(activity).apply { addView(list) })
        adapter.addWidgets(pages[0].filterIsInstance<FeedWidgetViewItem>().map { it.widget })
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        val texts = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<AppCompatTextView>(R.id.textView).text.toString()
        }
        assertEquals(listOf("Hello Asha, class 10", "Answer today's question to see your result", "Daily quiz for class 10", "All features for class 10"), texts)
        assertEquals(SimpleTextWidget::class.java, list.getChildAt(0).javaClass)

        val quizCard = list.getChildAt(2) as DailyQuizWidget
        quizCard.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.ixtetro.ui.quiz.QuizNotificationActivity", started.component?.className)
        assertEquals("10", started.getStringExtra("class"))
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
