package com.ixtetro.home

import android.os.Looper
import com.ixtetro.IxteTro
import com.ixtetro.data.Resource
import com.ixtetro.home.model.FeedWidgetViewItem
import com.ixtetro.home.model.HomeFeedViewItem
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home tab's view model, from the app's component, loads the student's feed from the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {

    @Test
    fun theFirstPageHoldsTheStudentsWidgetsAndTheNextPageEndsTheFeed() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        val app = RuntimeEnvironment.getApplication() as IxteTro
        val viewModel = app.appComponent.getViewModelFactory().create(HomeFragmentViewModel::class.java)
        val pages = mutableListOf<List<HomeFeedViewItem>>()
        viewModel.homeFeedLiveData.observeForever { if (it is Resource.Success) pages.add(it.data) }

        viewModel.loadFeed(1, emptyList())
        waitFor { pages.size == 1 }
        assertEquals(listOf("simple_text", "simple_text", "daily_quiz"),
            pages[0].map { (it as FeedWidgetViewItem).widget.type })

        viewModel.loadFeed(2, emptyList())
        waitFor { pages.size == 2 }
        assertEquals(emptyList<HomeFeedViewItem>(), pages[1])
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
