/*
 * Tests how GetHomeScreenFeed turns a page of feed categories into the flat list of items the home
 * tab shows. feed serves the given categories through a dynamic proxy repository, asks for page 1
 * with an empty list and blocks for the result. The shared row item marks entries copied through
 * from a category's own list, told apart by identity from the headers the interactor builds.
 */
package com.ixtetro.domain.homefeed.interactor

import com.ixtetro.domain.homefeed.entites.model.ExamHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.HeaderHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.HomeFeedCategoryEntity
import com.ixtetro.domain.homefeed.entites.model.HomeFeedItem
import com.ixtetro.domain.homefeed.entites.model.HorizontalBannerHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.HorizontalCarouselHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.TopicBoosterHomeFeedEntity
import com.ixtetro.domain.homescreen.repository.HomeFeedRepository
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** How a page of feed categories becomes the rows the home tab shows. */
class GetHomeScreenFeedTest {

    private fun feed(vararg categories: HomeFeedCategoryEntity): List<HomeFeedItem> {
        // Every repository method, whatever its name or arguments, returns the same Single, so the
        // test does not depend on which method getHomeFeed calls.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeFeedRepository::class.java)) { _, _, _ ->
            Single.just(categories.toList())
        } as HomeFeedRepository
        return GetHomeScreenFeed(repository).getHomeFeed(GetHomeScreenFeed.Param(1, listOf())).blockingGet()
    }

    /**
     * Checked with ===, so a header the interactor creates never counts as this passed-through
     * row.
     */
    private val row = HeaderHomeFeedEntity("row", null, "video", 0)

    @Test
    fun titledRowsGetAHeaderAndEachScrollTypeItsOwnRow() {
        // Expected output: titled banner 1 gets a header with viewAllFlag 1, then a banner with
        // scrollSize 1. Untitled category 2 gets no header and becomes carousel 2 with scrollSize
        // 2. Vertical category 3 gets a header, then its two rows inline. The titled Grid exam
        // category gives only an exam item with dataLimit 3. The booster with a null id shows id 0
        // and position 4. EXAM_CORNER gives nothing.
        val items = feed(
            HomeFeedCategoryEntity(1, "Banners", "f", "banner", null, "Horizontal", null, viewAllFlag = 1, homeFeedList = listOf(row)),
            HomeFeedCategoryEntity(2, null, "videos", "video", null, "Horizontal", "2", homeFeedList = listOf(row)),
            HomeFeedCategoryEntity(3, "Vertical", "f", "SUBJECT_WISE", null, "Vertical", homeFeedList = listOf(row, row)),
            HomeFeedCategoryEntity(4, "Exams", "exam", "GRID_MULTI_SELECT", null, "Grid", dataLimit = 3, homeFeedList = null),
            HomeFeedCategoryEntity(null, "Booster", "tb", "TOPIC_BOOSTER", null, "Grid", homeFeedList = null),
            HomeFeedCategoryEntity(6, "Corner", "f", "EXAM_CORNER", null, "Grid", homeFeedList = null))

        assertEquals(listOf("header Banners 1", "banner 1", "carousel 2 2", "header Vertical 0", "row", "row",
            "exam 3", "booster 0 4"), items.map {
            when (it) {
                is HeaderHomeFeedEntity -> if (it === row) "row" else "header ${it.title} ${it.viewAllFlag}"
                is HorizontalBannerHomeFeedEntity -> "banner ${it.scrollSize}"
                is HorizontalCarouselHomeFeedEntity -> "carousel ${it.id} ${it.scrollSize}"
                is ExamHomeFeedEntity -> "exam ${it.dataLimit}"
                is TopicBoosterHomeFeedEntity -> "booster ${it.id} ${it.position}"
                else -> it.javaClass.simpleName
            }
        })
        // An empty page gives an empty list.
        assertTrue(feed().isEmpty())
    }

    @Test
    fun aWidgetRowWithoutItsWidgetFallsBackToItsScrollTypeAndAMissingListFailsTheFeed() {
        // A "widget" category with a Horizontal scroll type becomes a carousel.
        val items = feed(HomeFeedCategoryEntity(1, "Widget", "f", "widget", null, "Horizontal", homeFeedList = listOf(row)))
        assertEquals(listOf(HorizontalCarouselHomeFeedEntity::class.java), items.map { it.javaClass })

        // A Vertical category with a null list throws a NullPointerException; blockingGet rethrows
        // it unwrapped, so runCatching catches that type. The Grid categories above, also with
        // null lists, do not fail.
        val failure = runCatching { feed(HomeFeedCategoryEntity(1, null, "f", "video", null, "Vertical", homeFeedList = null)) }
        assertTrue(failure.exceptionOrNull() is NullPointerException)
    }
}
