package com.ixtetro.bounty

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixtetro.R
import com.ixtetro.binding.BountyBinding
import com.ixtetro.binding.BountyBinding2
import com.ixtetro.binding.CheckableItemBinding
import com.ixtetro.bounty.adapter.BountyPagerAdapter
import com.ixtetro.bounty.bountyfeed.ui.BountyFeedActivity
import com.ixtetro.bounty.bountyqna.ui.BountyQNAActivity
import com.ixtetro.bounty.bountyvideo.BountyVideoActivity
import com.ixtetro.bounty.postbounty.ui.PostBountyActivity
import com.ixtetro.bounty.qna.viewmodel.BountyQnaViewModel
import com.ixtetro.bounty.viewmodel.BountyInfoViewModel
import com.ixtetro.data.Resource
import com.ixtetro.home.scrolledTo
import com.ixtetro.login.UiSteps.tapShown
import com.ixtetro.login.UiSteps.withText
import com.ixtetro.payment.ui.PaymentStatusActivity
import com.ixtetro.start.Start
import com.ixtetro.ui.forum.comments.CommentsActivity
import com.ixtetro.video.VideoPlayerFragment
import com.ixtetro.widgetmanager.widgets.BountyQuestionWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.GatewayPayments
import java.io.File
import java.io.FileOutputStream
import java.net.URL

/**
 * Bounties, from the home feed's bounty question widget, each control tapped by what it shows at 360x640: its
 * header ("See all bounty questions") opens the bounty feed (its
 * tabs, filters and info sheet; a new question from its "+", posted from its match page; a question posted again; a bounty left unpaid, whose failed payment
 * shows its status and help; a solution uploaded and the Paytm number it is paid to; a card opening its question,
 * where the asker accepts a solution (shown under the question with no scrolling) and Back leaves; a starred question among the Favorites; a solver's row opening its question);
 * its "view solutions" opens the question with its solutions, a solution's video and its comments.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class BountyJobsTest {

    private lateinit var main: Activity

    /** The student (of class 12) signs in and the app starts on the home tab. */
    private fun home(studentId: String) {
        Start.server()
        Start.signIn(studentId, "token-$studentId", "12", "en")
        main = Start.follow(Start.launchIntent(null))
    }

    @Test
    fun theFeedsTabsListTheClasssOpenQuestionsTheStudentsOwnAndWhatAFilterKeeps() {
        home("1002")
        assertEquals("Kabir", bountyWidget().findViewById<TextView>(R.id.textViewUserName).text.toString())
        val feed = feed()
        val all = listing(feed, 0)
        assertEquals(2, all.adapter!!.itemCount)

        // The filter sheet offers the subjects; Physics keeps Ravi's optics question alone.
        page(feed, 0).requireView().findViewById<View>(R.id.viewFilter).performClick()
        Start.settle()
        val filter = page(feed, 0).childFragmentManager.findFragmentByTag("FilterFragment") as DialogFragment
        val subjects = filter.dialog!!.findViewById<RecyclerView>(R.id.recyclerViewChild)
        DataBindingUtil.getBinding<CheckableItemBinding>(holder(subjects, 1).itemView)!!.checkbox.performClick()
        filter.dialog!!.findViewById<View>(R.id.buttonApply).performClick()
        Start.settle()
        assertEquals(1, all.adapter!!.itemCount)

        // The second tab lists the student's own questions.
        feed.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        Start.settle()
        assertEquals("My Questions", feed.findViewById<ViewPager>(R.id.viewPager).adapter!!.getPageTitle(1))
        val mine = listing(feed, 1)
        assertEquals(listOf(2), (0 until mine.adapter!!.itemCount).map { mine.adapter!!.getItemViewType(it) })
    }

    @Test
    fun theInfoSheetTellsHowBountiesWorkAndOpensTheHowToVideo() {
        home("1002")
        // The widget opens the feed with its info sheet.
        val feed = feed() as FragmentActivity
        val sheet = (feed.supportFragmentManager.findFragmentByTag("BountyInfoFragment") as DialogFragment).dialog!!
        val pages = sheet.findViewById<ViewPager>(R.id.viewPager).adapter!!
        assertEquals(listOf("Ask", "Solve"), (0 until pages.count).map { pages.getPageTitle(it) })
        assertEquals("See how a solution video is made",
            sheet.findViewById<TextView>(R.id.textViewHowToAddSolution).text.toString())
        sheet.findViewById<View>(R.id.buttonHowToAddSolution).performClick()
        val video = shadowOf(feed).nextStartedActivity
        assertEquals(BountyVideoActivity::class.java.name, video.component!!.className)
        assertTrue(video.getStringExtra("VIDEO_URL")!!.endsWith("/bounty/solutions/ba-1"))
    }

    @Test
    fun theBountyInfoIsHandedToAnObserverAttachedAfterItLoaded() {
        home("1002")
        val feed = feed() as FragmentActivity
        Start.settle()
        // A fresh observer, as the sheet turned attaches, receives the info.
        val sheet = feed.supportFragmentManager.findFragmentByTag("BountyInfoFragment")!!
        val seen = mutableListOf<Resource<*>>()
        ViewModelProvider(sheet)[BountyInfoViewModel::class.java].getBountyInfo().observeForever { seen.add(it) }
        assertTrue(seen.toString(), seen.single() is Resource.Success)
    }

    @Test
    fun aQuestionOfTheStudentIsPostedAgainWithinTheAllowedAmount() {
        home("1002")
        val post = post()
        assertEquals("Physics", post.findViewById<TextView>(R.id.textViewSelectSubject).text.toString())
        assertEquals("Optics", post.findViewById<TextView>(R.id.textViewSelectChapter).text.toString())

        post.findViewById<EditText>(R.id.editTextAmount).setText("500")
        post.findViewById<View>(R.id.buttonProceed).performClick()
        assertEquals("Maximum amount is ₹ 100", ShadowToast.getTextOfLatestToast())

        // No amount: posted without a payment, and the feed opens again.
        post.findViewById<EditText>(R.id.editTextAmount).setText("")
        post.findViewById<View>(R.id.buttonProceed).performClick()
        Start.settle()
        val posted = ShadowDialog.getLatestDialog()
        assertEquals("Your question is posted in Optics",
            posted.findViewById<TextView>(R.id.textViewTitlePostBounty).text.toString())
        posted.findViewById<View>(R.id.buttonOkPostBounty).performClick()
        Start.settle()
        assertEquals(BountyFeedActivity::class.java.name, shadowOf(post).nextStartedActivity.component!!.className)
    }

    @Test
    fun aNewQuestionPhotographedFromTheFeedIsPostedFromItsMatchPage() {
        home("1002")
        val feed = feed()
        feed.findViewById<View>(R.id.viewAskDoubt).performClick()
        val camera = Start.follow(shadowOf(feed).nextStartedActivity)
        // A photo of a printed question (the stand-in's image of it), picked from the gallery and asked as it is.
        val picture = File(Start.application().cacheDir, "photo.png")
        URL(Start.server().baseUrl() + "images/9001.png").openStream().use { input ->
            FileOutputStream(picture).use { input.copyTo(it) }
        }
        camera.findViewById<View>(R.id.buttonGallery).performClick()
        val pick = shadowOf(camera).nextStartedActivityForResult
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val crop = Start.follow(shadowOf(camera).nextStartedActivity)
        crop.findViewById<View>(R.id.buttonFindSolution).performClick()
        val matchPage = Start.follow(shadowOf(crop).nextStartedActivity) as FragmentActivity
        for (round in 0 until 20) {
            if (matchPage.findViewById<RecyclerView>(R.id.matchResultRecyclerView)?.adapter != null) break
            Start.settle()
        }
        // After the matches, the row that posts the question as a bounty.
        val matches = matchPage.findViewById<RecyclerView>(R.id.matchResultRecyclerView)
        val row = (0 until matches.adapter!!.itemCount).first {
            matches.adapter!!.getItemViewType(it) == R.layout.item_matchquestion_post_bounty
        }
        holder(matches, row).itemView.performClick()
        val postIntent = shadowOf(matchPage).nextStartedActivity
        assertEquals(PostBountyActivity::class.java.name, postIntent.component!!.className)
        val post = Start.follow(postIntent)
        choose(post, R.id.textViewSelectSubject, "Maths")
        choose(post, R.id.textViewSelectChapter, "Integrals")
        post.findViewById<View>(R.id.buttonProceed).performClick()
        Start.settle()
        assertEquals("Your question is posted in Integrals",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textViewTitlePostBounty).text.toString())
    }

    /** Picks the value from the post screen's selection list that the field opens. */
    private fun choose(post: Activity, field: Int, value: String) {
        post.findViewById<View>(field).performClick()
        Start.settle()
        tapShown(post, value, ShadowDialog.getLatestDialog().window!!.decorView)
        assertEquals(value, post.findViewById<TextView>(field).text.toString())
    }

    @Test
    fun aBountyLeftUnpaidAtTheGatewayShowsTheFailedPaymentAndItsHelp() {
        home("1002")
        val post = post()
        post.findViewById<EditText>(R.id.editTextAmount).setText("50")
        post.findViewById<View>(R.id.buttonProceed).performClick()
        Start.settle()
        // An amount is paid first: the checkout, then the gateway, which the student leaves unpaid.
        post.findViewById<View>(R.id.buttonPay).performClick()
        val paymentIntent = shadowOf(post).nextStartedActivityForResult.intent
        val payment = Start.follow(paymentIntent)
        payment.onBackPressed()
        shadowOf(post).receiveResult(paymentIntent, shadowOf(payment).resultCode, shadowOf(payment).resultIntent)
        val status = Start.follow(shadowOf(post).nextStartedActivity)
        assertTrue(status is PaymentStatusActivity)
        assertEquals("Payment failed", status.findViewById<TextView>(R.id.textViewStatus).text.toString())
        assertEquals("Order Id: ${GatewayPayments.latestOrder("1002")}", status.findViewById<TextView>(R.id.textViewOrder).text.toString())
        assertEquals("₹50", status.findViewById<TextView>(R.id.textViewAmount).text.toString())
        status.findViewById<View>(R.id.buttonHelp).performClick()
        val help = Start.follow(shadowOf(status).nextStartedActivity)
        assertEquals(status.getString(R.string.payment_failed_help_title), help.findViewById<TextView>(R.id.textViewTitle).text.toString())
    }

    @Test
    fun aVideoSolutionIsUploadedAndThePaytmNumberItIsPaidToIsAsked() {
        home("1004")
        val feed = feed()
        // Kabir solves Ravi's optics question with a video from the phone's gallery.
        tapShown(feed, "Solve", shownRow(listing(feed, 0), "Why is the sky blue?"))
        shadowOf(Start.application()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        tapShown(feed, "Upload a video", ShadowDialog.getLatestDialog().window!!.decorView)
        val uploadRequest = shadowOf(feed).nextStartedActivityForResult.intent
        val upload = Start.follow(uploadRequest)
        val video = File(Start.application().cacheDir, "optics.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(upload).receiveResult(Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI),
            Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))
        Start.settle()
        upload.findViewById<View>(R.id.buttonPost).performClick()
        repeat(10) { if (!upload.isFinishing) Start.settle() }
        assertTrue(upload.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(upload).resultCode)
        assertTrue(Start.server().calls().toString(), Start.server().calls().any {
            it.path == "/v1/bounty/uploadVideoSolution" && it.status == 200 })

        // Back on the feed, the student is asked for the Paytm number the bounty is paid to.
        shadowOf(feed).receiveResult(uploadRequest, Activity.RESULT_OK, null)
        Start.settle()
        val paytm = (feed as FragmentActivity).supportFragmentManager.findFragmentByTag("PaytmNumberFragment") as DialogFragment
        val add = paytm.requireView().findViewById<TextView>(R.id.buttonAddPaytmNumber)
        assertEquals("Add Paytm Number", add.text.toString())
        add.performClick()
        val number = ShadowDialog.getLatestDialog()
        number.findViewById<EditText>(R.id.editTextInputPaytmNumber).setText("98765")
        number.findViewById<View>(R.id.buttonSavePaytmNumber).performClick()
        assertEquals("Enter Valid number", ShadowToast.getTextOfLatestToast())
        number.findViewById<EditText>(R.id.editTextInputPaytmNumber).setText("9876543210")
        number.findViewById<View>(R.id.buttonSavePaytmNumber).performClick()
        Start.settle()
        assertEquals("Paytm number saved", ShadowToast.getTextOfLatestToast())
        assertTrue(paytm.isRemoving || !paytm.isAdded)
    }

    @Test
    fun theWidgetsViewSolutionsOpensTheQuestionWithItsSolutions() {
        home("1002")
        val question = question()
        val list = question.findViewById<RecyclerView>(R.id.recyclerViewListing)
        // The question, then Ravi's video solution.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(listOf(5, 6), (0 until 2).map { list.adapter!!.getItemViewType(it) })
        // The solution row draws on its own binding, with the solution's votes; Accept is the asker's alone.
        val solution = shownRow(list, "Comments (1)")
        assertEquals(View.VISIBLE, solution.findViewById<View>(R.id.textViewUpVote).visibility)
        assertNull(withText(solution, "Accept solution"))
    }

    @Test
    fun theQuestionIsHandedToAnObserverAttachedAfterItLoaded() {
        Start.server()
        Start.signIn("1002", "token-1002", "12", "en")
        val question = Robolectric.buildActivity(BountyQNAActivity::class.java, BountyQNAActivity.createIntent(Start.application(), "bq-1")).setup().get()
        Start.settle()
        // A fresh observer, as the screen turned attaches, receives the question and its solutions.
        val seen = mutableListOf<Resource<*>>()
        ViewModelProvider(question)[BountyQnaViewModel::class.java].listingLiveData.observeForever { seen.add(it) }
        assertTrue(seen.toString(), seen.single() is Resource.Success)
    }

    @Test
    fun anotherStudentsQuestionOffersItsStarAndASolution() {
        home("1002")
        val question = question()
        // Kabir's integral, seen by Ravi: its star and its button that offers a solution.
        val card = shownRow(question.findViewById(R.id.recyclerViewListing), "Bounty")
        assertNotNull(withText(card, "Star"))
        tapShown(question, "Bounty", card)
        assertNotNull(withText(ShadowDialog.getLatestDialog().window!!.decorView, "Upload a video"))
    }

    @Test
    fun aSolutionsVideoPlays() {
        home("1002")
        val question = question()
        tapShown(question, "Play solution", shownRow(question.findViewById(R.id.recyclerViewListing), "Comments (1)"))
        val video = Start.follow(shadowOf(question).nextStartedActivity) as FragmentActivity
        assertTrue(video is BountyVideoActivity)
        val player = video.supportFragmentManager.findFragmentById(R.id.video_player_container) as VideoPlayerFragment
        assertEquals("Playing", player.stateText)
    }

    @Test
    fun aSolutionsCommentsOpenWithWhatWasSaidOnIt() {
        home("1002")
        val question = question()
        tapShown(question, "Comments (1)", shownRow(question.findViewById(R.id.recyclerViewListing), "Comments (1)"))
        val comments = Start.follow(shadowOf(question).nextStartedActivity)
        assertTrue(comments is CommentsActivity)
        val rows = comments.findViewById<RecyclerView>(R.id.recyclerViewComments)
        assertEquals(1, rows.adapter!!.itemCount)
        assertEquals("Kabir: Thanks, integrating by parts did it!", (holder(rows, 0).itemView as TextView).text.toString())
    }

    @Test
    fun aCardOpensItsQuestionWhereTheAskerAcceptsASolution() {
        home("1004")
        val feed = feed()
        // Kabir's own integral, which Ravi solved; its date as the app's other rows show dates.
        val all = listing(feed, 0)
        val card = shownRow(all, "Integrate x e^x dx")
        assertEquals("3 hours ago", DataBindingUtil.getBinding<BountyBinding>(card)!!.timeText.text.toString())
        tapShown(feed, "Integrate x e^x dx", card)
        val question = Start.follow(shadowOf(feed).nextStartedActivity)
        assertTrue(question is BountyQNAActivity)
        // The solution shows under the question and the back arrow, with no scrolling.
        tapShown(question, "Accept solution")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Start.settle()
        assertEquals("You accepted Ravi's solution", ShadowToast.getTextOfLatestToast())
        assertTrue(Start.server().calls().any { it.path == "/v1/bounty/acceptVideoSolution" && it.status == 200 })
        tapShown(question, "Back")
        assertTrue(question.isFinishing)
    }

    @Test
    fun aStarredQuestionIsListedInFavorites() {
        home("1004")
        val feed = feed()
        val all = listing(feed, 0)
        tapShown(feed, "Star", shownRow(all, "Why is the sky blue?"))
        feed.findViewById<TabLayout>(R.id.tabLayout).getTabAt(3)!!.select()
        Start.settle()
        val favorites = listing(feed, 3)
        assertEquals(1, favorites.adapter!!.itemCount)
        assertEquals("Why is the sky blue?",
            DataBindingUtil.getBinding<BountyBinding>(holder(favorites, 0).itemView)!!.descriptionText.text.toString())
    }

    @Test
    fun aSolutionsRowInMySolutionsOpensItsQuestion() {
        home("1002")
        val feed = feed()
        feed.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        Start.settle()
        val row = DataBindingUtil.getBinding<BountyBinding2>(holder(listing(feed, 2), 0).itemView)!!
        assertEquals("View question", row.viewSolution.text.toString())
        row.viewSolution.performClick()
        val question = shadowOf(feed).nextStartedActivity
        assertEquals(BountyQNAActivity::class.java.name, question.component!!.className)
        assertEquals("bq-1", question.getStringExtra("QUESTION_ID"))
    }

    /** The bounty feed, from the widget's header. */
    private fun feed(): Activity {
        homeTap(main.getString(R.string.bounty_see_all))
        val feed = Start.follow(shadowOf(main).nextStartedActivity)
        assertTrue(feed is BountyFeedActivity)
        assertEquals("All", feed.findViewById<ViewPager>(R.id.viewPager).adapter!!.getPageTitle(0))
        return feed
    }

    /** The student's own question (the second tab's first), whose answer they have not accepted: it offers to be posted again. */
    private fun post(): Activity {
        val feed = feed()
        feed.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        Start.settle()
        // Robolectric draws no frames, so the pager's smooth scroll to the tab is stepped as a drawn frame steps it.
        feed.findViewById<ViewPager>(R.id.viewPager).computeScroll()
        Start.settle()
        val row = shownRow(listing(feed, 1), "Post again with a bounty")
        tapShown(feed, "Post again with a bounty", row)
        val post = Start.follow(shadowOf(feed).nextStartedActivityForResult.intent)
        assertTrue(post is PostBountyActivity)
        return post
    }

    /** The widget's question with its solutions. */
    private fun question(): Activity {
        homeTap("View solutions (1)")
        val question = Start.follow(shadowOf(main).nextStartedActivity)
        assertTrue(question is BountyQNAActivity)
        return question
    }

    /** Scrolls the home feed to the text and taps it. */
    private fun homeTap(text: String) {
        val cards = main.findViewById<RecyclerView>(R.id.homepageCardsList)
        scrolledTo(cards) { withText(cards, text) }
        tapShown(main, text)
    }

    /** The list's row that shows the text, scrolled into the list as a student scrolls to it. */
    private fun shownRow(list: RecyclerView, text: String): View {
        val position = rowWith(list, text)
        list.scrollToPosition(position)
        Start.settle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun page(feed: Activity, position: Int) =
        (feed.findViewById<ViewPager>(R.id.viewPager).adapter as BountyPagerAdapter).getItem(position)

    private fun listing(feed: Activity, position: Int): RecyclerView =
        page(feed, position).requireView().findViewById(R.id.recyclerViewListing)

    /** The position of the list's row that shows the text. */
    private fun rowWith(list: RecyclerView, text: String): Int = (0 until list.adapter!!.itemCount).first {
        find(holder(list, it).itemView) { view -> view is TextView && view.text.toString() == text } != null
    }

    /** The row at the position as the list's adapter builds and binds it. */
    private fun holder(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
    }

    /** The home feed's bounty question card. */
    private fun bountyWidget(): BountyQuestionWidget {
        val cards = main.findViewById<RecyclerView>(R.id.homepageCardsList)
        // Each card as the feed's adapter builds and binds it (a laid-out list would ask for the
        // next page, which HomeFragment.showFeedItems cannot take yet: it looks up the list on the
        // FeedFragment it adds instead of on itself).
        val widget = (0 until cards.adapter!!.itemCount).firstNotNullOfOrNull { position ->
            find(holder(cards, position).itemView) { it is BountyQuestionWidget } as BountyQuestionWidget?
        }
        assertNotNull(widget)
        return widget!!
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                find(view.getChildAt(i), test)?.let { return it }
            }
        }
        return null
    }
}
