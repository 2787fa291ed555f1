/*
 * Hosts a ViewPager of story pages built by LiveClassStoryPagerAdapter from the parcelable list in
 * the start intent, and opens it at the tapped position. The pages call back through
 * StoryEventListener. onStoriesFinished moves to the next page, or closes the activity after the
 * last one. onPreviousRequested moves back one page and does nothing on the first. Opening the
 * screen logs a story_opened event with the source.
 */
package com.ixtetro.liveclass.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.course.widgets.StoryWidgetItem
import com.ixtetro.liveclass.adapter.LiveClassStoryPagerAdapter
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The stories of the stories widget, one author a page from the one tapped: when an author's
 * stories end the next author's start, and after the last the page closes; going back from an
 * author's first story shows the previous author.
 */
class StoryDetailActivity : AppCompatActivity(), StoryDetailFragment.StoryEventListener {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    private lateinit var pager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_story_detail)
        // A missing list gives an empty pager rather than a crash.
        val stories = intent.getParcelableArrayListExtra<StoryWidgetItem>(EXTRA_STORIES) ?: arrayListOf()
        val source = intent.getStringExtra(EXTRA_SOURCE).orEmpty()
        analyticsPublisher.publishEvent("story_opened", mapOf("source" to source))
        pager = findViewById(R.id.storyPager)
        pager.adapter = LiveClassStoryPagerAdapter(supportFragmentManager, source, stories, this)
        // The position is not checked here; ViewPager clamps an out-of-range index to the first or
        // last page.
        pager.currentItem = intent.getIntExtra(EXTRA_POSITION, 0)
    }

    override fun onStoriesFinished() {
        // For example, with 3 pages, page 1 moves to page 2, and page 2, which is count - 1,
        // finishes the activity. With no adapter the count counts as 0, so the activity finishes.
        if (pager.currentItem < (pager.adapter?.count ?: 0) - 1) pager.currentItem = pager.currentItem + 1 else finish()
    }

    override fun onPreviousRequested() {
        // On page 0 nothing happens, so going back from the first author's first story leaves the
        // screen as it is.
        if (pager.currentItem > 0) pager.currentItem = pager.currentItem - 1
    }

    companion object {
        private const val EXTRA_STORIES = "stories"
        private const val EXTRA_POSITION = "position"
        private const val EXTRA_SOURCE = "source"

        fun getStartIntent(context: Context, stories: ArrayList<StoryWidgetItem>, position: Int, source: String): Intent =
            Intent(context, StoryDetailActivity::class.java)
                .putParcelableArrayListExtra(EXTRA_STORIES, stories)
                .putExtra(EXTRA_POSITION, position)
                .putExtra(EXTRA_SOURCE, source)
    }
}
