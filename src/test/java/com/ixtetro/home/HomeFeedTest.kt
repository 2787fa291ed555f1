package com.ixtetro.home

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.BottomListDialogFragment
import com.ixtetro.R
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import com.ixtetro.ui.browser.WebViewActivity
import com.ixtetro.widgetmanager.widgets.StudyGroupBannerImageWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.ApiServer
import server.DataSet

/**
 * The home tab of a signed-in student draws the widgets that the feed's first page names, and a
 * tap on a widget follows its deep link; the feed's cards and the study dost banner open or send what they name, the question cards show their
 * question and options as pictures of their words, the feed's answer asks for a rating, the forum's posts end the feed,
 * and the class's app event shows on home, its books opening their listings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class HomeFeedTest {

    @Test
    fun theHomeTabDrawsTheFeedsWidgetsAndATapFollowsItsDeepLink() {
        val api = Start.server()
        val student = DataSet.studentById("1001")
        val screen = signedInHome(student.id)
        val shown = Start.describe(screen).joinToString("\n")
        assertTrue(api.calls().toString(), api.calls().toString().contains("GET /v1/homepage/feed -> 200"))
        assertTrue(shown, shown.contains("\"Hello ${student.name}, class ${student.studentClass}\""))

        val list = screen.findViewById<RecyclerView>(R.id.homepageCardsList)
        val quiz = UiSteps.withText(list, "Daily quiz for class ${student.studentClass}")
        assertNotNull(shown, quiz)
        clickable(quiz!!).performClick()
        val started = shadowOf(Start.application()).nextStartedActivity
        assertEquals("com.ixtetro.ui.quiz.QuizNotificationActivity", started.component?.className)
        assertEquals(student.studentClass, started.getStringExtra("class"))
    }

    @Test
    fun aTopOptionTapOpensItsFeature() {
        Start.server()
        val screen = signedInHome("1001")
        val games = UiSteps.withText(screen.window.decorView, "Games")
        assertNotNull(Start.describe(screen).joinToString("\n"), games)
        clickable(games!!).performClick()
        Start.settle()
        val started = shadowOf(Start.application()).nextStartedActivity
        assertEquals("com.ixtetro.ui.games.DnGamesActivity", started.component?.className)
    }

    @Test
    fun aTopicBoosterAnswerIsSubmittedAndMarked() {
        val api = Start.server()
        val student = DataSet.studentById("1002")
        val screen = signedInHome(student.id)
        val list = screen.findViewById<RecyclerView>(R.id.homepageCardsList)
        list.scrollToPosition(3)
        Start.settle()
        val optionA = UiSteps.withText(list, "A")
        assertNotNull(Start.describe(screen).joinToString("\n"), optionA)
        val card = clickable(optionA!!)
        card.performClick()
        Start.settle()
        assertTrue(api.calls().toString(), api.calls().toString().contains("POST /v1/homepage/submit-response -> 200"))
        // "A" is a wrong pick: its card shows the wrong-answer mark.
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.answerIcon).visibility)
        // The stand-in keeps the answer with its question: the feed's next first page names it.
        val answer = send(api, student, "GET", "v1/homepage/feed?page=1")
        assertTrue(answer, answer.contains("Your answer to tb-${student.studentClass}: a"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theQuestionCardsShowTheirQuestionAndOptionsInWords() {
        Start.server()
        val list = signedInHome("1002").findViewById<RecyclerView>(R.id.homepageCardsList)
        for (title in listOf("Topic booster", "Challenge of the day")) {
            val card = generateSequence(scrolledTo(list) { UiSteps.withText(list, title) }) { it.parent as? View }
                .first { it.parent == list }
            val pictures = { generateSequence(listOf(card)) { level -> level.filterIsInstance<ViewGroup>()
                .flatMap { group -> (0 until group.childCount).map { group.getChildAt(it) } }.ifEmpty { null } }
                .flatten().filterIsInstance<ImageView>().count { showsWords(it) } }
            assertTrue(Start.waitFor { pictures() == 3 })
        }
    }

    @Test
    fun aCardOfTheFeedOpensItsOwnVideoBookOrQuiz() {
        Start.server()
        val list = signedInHome("1001").findViewById<RecyclerView>(R.id.homepageCardsList)
        assertEquals("9003", opened(list) { list.findViewById(R.id.cvVideo) }.getStringExtra("qid"))
        assertEquals("book-10-maths", opened(list) { list.findViewById(R.id.ncertContainer) }.getStringExtra("playlist_id"))
        assertEquals(77, opened(list) { list.findViewById(R.id.quizContainer) }.getIntExtra("quiz_id", 0))
    }

    @Test
    fun theBannerThePdfCardAndTheWhatsappCardOpenWhatTheyName() {
        Start.server()
        val home = signedInHome("1001")
        val list = home.findViewById<RecyclerView>(R.id.homepageCardsList)
        val banner = opened(list) { UiSteps.withText(list, "Join now") }
        assertEquals("com.ixtetro.librarylisting.ui.LibraryListingActivity", banner.component?.className)
        assertEquals("book-10-maths", banner.getStringExtra("playlist_id"))
        shadowOf(home.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.whatsapp"
            applicationInfo = ApplicationInfo().also { it.packageName = "com.whatsapp" }
        })
        assertEquals("https://chat.example/class-10", opened(list) { UiSteps.withText(list, "Join group") }.getStringExtra(WebViewActivity.EXTRA_URL))
        val pdf = opened(list) { UiSteps.withText(list, "Formula sheet of class 10") }
        assertEquals("com.ixtetro.ui.pdfviewer.PdfViewerActivity", pdf.component?.className)
        assertTrue(pdf.getStringExtra("pdf_url")!!.endsWith("/pdf/formula-10.pdf"))
    }

    @Test
    fun theStudyDostBannerOpensItsDeepLink() {
        Start.server()
        val list = signedInHome("1001").findViewById<RecyclerView>(R.id.homepageCardsList)
        fun banner(view: View): View? = view as? StudyGroupBannerImageWidget
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { banner(group.getChildAt(it)) } }
        val library = opened(list) { banner(list) }
        assertEquals("com.ixtetro.MainActivity", library.component?.className)
        assertEquals("navigate_library", library.action)
    }

    @Test
    fun aSubjectPickAndASingleChoicePickAreSent() {
        val api = Start.server()
        val student = DataSet.studentById("1003")
        val list = signedInHome(student.id).findViewById<RecyclerView>(R.id.homepageCardsList)
        clickable(scrolledTo(list) { UiSteps.withText(list, "Physics") }!!).performClick()
        Start.settle()
        assertTrue(send(api, student, "GET", "v1/homepage/feed?page=1").contains("Your choice: PHYSICS"))

        val boards = scrolledTo(list) { UiSteps.withText(list, "Boards") }!!
        clickable(boards).performClick()
        generateSequence(boards) { it.parent as? View }.first { it.parent == list }.findViewById<View>(R.id.submitSelectedItem).performClick()
        Start.settle()
        assertTrue(send(api, student, "GET", "v1/homepage/feed?page=1").contains("Your choice: boards"))
    }

    @Test
    fun aStudentWhoAnsweredAWidgetIsAskedForARating() {
        val api = Start.server()
        val student = DataSet.newStudent("Tara", "en")
        send(api, student, "POST", "v1/homepage/submit-response", "{\"question_id\":\"tb-10\",\"response\":\"b\"}")
        Start.signIn(student.id, student.token, "10", student.languageCode)
        val prompt = Start.follow(Start.launchIntent(null)).findViewById<View>(R.id.studentDialogFragment)
        assertEquals(View.VISIBLE, prompt.visibility)
        assertNotNull(UiSteps.withText(prompt, "How do you like IxteTro, Tara?\nRate us from 1 to 10"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the rows' heights as drawn
    fun theEndOfTheFeedShowsTheForumPosts() {
        Start.server()
        val home = signedInHome("1001")
        val list = home.findViewById<RecyclerView>(R.id.homepageCardsList)
        // Down to the end of each page, which asks for the next, until the empty one ends the feed.
        assertTrue(Start.waitFor {
            list.scrollToPosition(list.adapter!!.itemCount - 2)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            list.scrollBy(0, list.height)
            UiSteps.withText(list, "Can someone explain Newton's third law with an example?") != null
        })
        // At the very end, the forum's "Create post" lies clear of the home's scroll-up button.
        repeat(10) { list.scrollBy(0, list.height); Start.settle() }
        val post = Rect().also { UiSteps.withText(list, "Create post")!!.getGlobalVisibleRect(it) }
        val fab = Rect().also { home.findViewById<View>(R.id.fabScrollUp).getGlobalVisibleRect(it) }
        assertFalse("the scroll-up button at $fab covers \"Create post\" at $post", Rect.intersects(post, fab))
        UiSteps.tapShown(home, "Create post")
        assertEquals("com.ixtetro.feed.view.CreatePostActivity", shadowOf(Start.application()).nextStartedActivity.component?.className)
    }

    @Test
    fun theAppEventOfTheClassShowsItsBooksOnHomeAndABookOpensItsListing() {
        Start.server()
        Start.application().deleteDatabase("ralrelor.db")
        val student = DataSet.newStudent("Ira", "en")
        Start.signIn(student.id, student.token, "11", student.languageCode)
        val home = Start.follow(Start.launchIntent(null)) as FragmentActivity
        val dialog = {
            generateSequence(home.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
                .flatten().filterIsInstance<BottomListDialogFragment>().firstOrNull()
        }
        assertTrue(Start.waitFor { dialog()?.view != null })
        val shown = dialog()!!.requireView()
        assertNotNull(UiSteps.withText(shown, "Books of class 11"))
        assertNotNull(UiSteps.withText(shown, "Maths"))
        assertNotNull(UiSteps.withText(shown, "Science"))
        // A book of the sheet opens its listing.
        UiSteps.tapShown(home, "Maths", shown)
        val listing = shadowOf(Start.application()).nextStartedActivity
        assertEquals("com.ixtetro.librarylisting.ui.LibraryListingActivity", listing.component?.className)
        assertEquals("book-11-maths", listing.getStringExtra("playlist_id"))
        assertEquals("Maths", listing.getStringExtra("playlist_title"))
    }

    /** Scrolls the list to the first card the check finds, taps the card and returns what it starts. */
    private fun opened(list: RecyclerView, find: () -> View?): android.content.Intent {
        val card = scrolledTo(list, find)
        clickable(card!!).performClick()
        Start.settle()
        return shadowOf(Start.application()).nextStartedActivity
    }

}

/** A request of the student's to the stand-in (a JSON body for a POST); its answer. */
internal fun send(api: ApiServer, student: DataSet.Student, method: String, path: String, body: String? = null): String {
    val request = java.net.URL(api.baseUrl() + path).openConnection() as java.net.HttpURLConnection
    request.requestMethod = method
    request.setRequestProperty("x-auth-token", student.token)
    if (body != null) {
        request.doOutput = true
        request.setRequestProperty("content-type", "application/json")
        request.outputStream.use { it.write(body.toByteArray()) }
    }
    return request.inputStream.reader().readText()
}

/** A student of the stand-in's data set signs in and the app starts on the home tab (the home tests' set-up). */
internal fun signedInHome(studentId: String): android.app.Activity {
    val student = DataSet.studentById(studentId)
    Start.signIn(student.id, student.token, student.studentClass, student.languageCode)
    return Start.follow(Start.launchIntent(null))
}

/**
 * Scrolls the feed half a screen at a time until the check finds what it looks for; at the bottom it
 * waits for the next page, which the app asks for as the student nears the end.
 */
internal fun <T : Any> scrolledTo(list: RecyclerView, find: () -> T?): T? {
    var found = find()
    while (found == null && (list.canScrollVertically(1) || Start.waitFor { list.canScrollVertically(1) })) {
        list.scrollBy(0, list.height / 2)
        Start.settle()
        found = find()
    }
    return found
}

/** Whether the picture shows words, as the stand-in draws them (dark on white), across at least half its card. */
internal fun showsWords(view: ImageView): Boolean {
    val bitmap = (view.drawable as? BitmapDrawable)?.bitmap ?: return false
    val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
    return view.width * 2 >= view.rootView.width && pixels.any { Color.red(it) < 64 } && pixels.count { it == Color.WHITE } * 2 > pixels.size
}

/** The view, or its nearest parent, that takes taps. */
internal fun clickable(view: View): View = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }
