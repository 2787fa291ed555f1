/*
 * Robolectric tests of TopOptionsActivity, which each test reaches afresh through allFeatures():
 * launch the home screen, scroll its cards to the last one and tap "All features for class 10".
 * The helper tabOpenedBy() taps an option and reports which bottom-bar item MainActivity selected.
 * The other test checks the started activity's class for each option in turn. tap() clicks the
 * nearest clickable ancestor of a label.
 */
package com.ixtetro.feed.view

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixtetro.MainActivity
import com.ixtetro.R
import com.ixtetro.downloadedVideos.DownloadedVideosActivity
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import com.ixtetro.sticker.StickerPackActivity
import com.ixtetro.ui.formulaSheet.FormulaSheetTopicActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The options of the home's "All features" page open the main screen's tab or the screen their
 * deeplinks name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class TopOptionsTest {

    @Test
    fun theLibraryAndForumOptionsOpenTheirTabs() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        assertEquals(R.id.libraryFragment, tabOpenedBy("Library"))
        assertEquals(R.id.forumFragment, tabOpenedBy("Forum"))
    }

    @Test
    fun theFormulaSheetsMyDownloadsAndStickersOptionsOpenTheirScreens() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        // The grid lays the options out in as many columns as the page is wide: each shows without scrolling.
        val grid = allFeatures().findViewById<RecyclerView>(R.id.rvTopOptions)
        // Each check takes the next started activity off the queue, so each option's launch is
        // checked on its own.
        for ((option, screen) in listOf("Formula sheets" to FormulaSheetTopicActivity::class.java,
                "My downloads" to DownloadedVideosActivity::class.java, "Stickers" to StickerPackActivity::class.java)) {
            tap(UiSteps.withText(grid, option)!!)
            assertEquals(screen.name, shadowOf(Start.application()).nextStartedActivity.component?.className)
        }
    }

    private fun allFeatures(): Activity {
        val home = Start.follow(Start.launchIntent(null))
        val list = home.findViewById<RecyclerView>(R.id.homepageCardsList)
        // The last card is bound only after scrolling, and Start.settle() is called so that the
        // tap can find its text.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        Start.settle()
        // The search is limited to the card list, so other text on the home screen cannot match.
        UiSteps.tapShown(home, "All features for class 10", list)
        val all = UiSteps.followStarted()!!
        assertEquals(TopOptionsActivity::class.java, all.javaClass)
        return all
    }

    /**
     * Each call opens a new home screen and options page, so no tab state carries over between
     * options.
     */
    private fun tabOpenedBy(option: String): Int {
        val all = allFeatures()
        tap(UiSteps.withText(all.window.decorView, option)!!)
        val main: Activity = UiSteps.followStarted()!!
        assertEquals(MainActivity::class.java, main.javaClass)
        return main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId
    }

    private fun tap(view: View) {
        // A label often has no listener of its own, so the walk climbs to the first ancestor that
        // has one; first() throws if no ancestor has one.
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        Start.settle()
    }
}
