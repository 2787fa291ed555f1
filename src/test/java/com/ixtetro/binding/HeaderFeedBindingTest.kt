package com.ixtetro.binding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixtetro.R
import com.ixtetro.home.feed2.HeaderFeedViewHolder
import com.ixtetro.home.model.HeaderFeedViewItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The home feed's header row: its data-bound layout inflates, the binding finds its views by the
 * layout's tags and ids, and the bound item shows through the binding adapters.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HeaderFeedBindingTest {

    /** Built the way the module mapper builds it for the tag "layout/item_homepage_list_heading_0". */
    private fun inflate(): HeaderFeedViewItemBinding {
        val context = RuntimeEnvironment.getApplication()
        val root = LayoutInflater.from(context).inflate(R.layout.item_homepage_list_heading, FrameLayout(context), false)
        return HeaderFeedBinding(null, root)
    }

    @Test
    fun theHeaderRowShowsItsTitleAndTheViewAllLinkItsFlagAsksFor() {
        val binding = inflate()
        val holder = HeaderFeedViewHolder(binding)

        holder.bind(HeaderFeedViewItem("Trending videos", null, "header", 1, 0))

        assertEquals("Trending videos", binding.titleView.text.toString())
        assertEquals(View.VISIBLE, binding.titleView.visibility)
        assertEquals(View.VISIBLE, binding.viewAllTextView.visibility)

        holder.bind(HeaderFeedViewItem("Your courses", null, "header", 0, 0))

        assertEquals("Your courses", binding.titleView.text.toString())
        assertEquals(View.GONE, binding.viewAllTextView.visibility)
    }

    @Test
    fun aHeaderWithAnEmptyTitleHidesItsTitleView() {
        val binding = inflate()

        binding.item = HeaderFeedViewItem("", null, "header", 0, 0)
        binding.executePendingBindings()

        assertEquals(View.GONE, binding.titleView.visibility)
    }
}
