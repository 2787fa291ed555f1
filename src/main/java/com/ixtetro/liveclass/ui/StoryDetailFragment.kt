/*
 * Shows one user's stories as stacked full-screen images, with one segmented progress bar per
 * story, and advances them on a 100 ms timer or by taps. onViewCreated builds the image stack and
 * the bars from the parceled StoryWidgetItem, and onResume shows the current image and starts the
 * timer. Each completed timer run calls nextStory, which hides the old image, shows the next one
 * and restarts the timer; after the last story it reports to the listener. The child index in both
 * containers equals the story index. currentIndex, elapsedTime and canStartTimer are shared by the
 * timer, touch handling, lifecycle callbacks and an event-bus subscription that resumes playback.
 */
package com.ixtetro.liveclass.ui

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.EventBus.StoryResumeEvent
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.bounty.bountyvideo.VideoFragmentDialog
import com.ixtetro.course.widgets.StoryWidgetItem
import com.ixtetro.utils.Utils
import com.google.android.material.button.MaterialButton
import dagger.android.support.DaggerFragment
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class StoryDetailFragment : DaggerFragment() {

    /**
     * Holds the running tick stream. Disposing it is how a story pauses, and startTimer disposes
     * any previous one, so only one stream drives the bars.
     */
    private var timerDisposable: Disposable? = null

    /**
     * Last emitted tick of the current story, from 0 to 39, where each tick is 100 ms. startTimer
     * resumes counting from it, and navigation resets it to 0.
     */
    private var elapsedTime = 0L

    /**
     * Receives the end of the last story, and a back tap early in the first story.
     */
    var listener: StoryEventListener? = null
    /**
     * True after stopTimer and until the first tick of a started timer lands. resumeTimer restarts
     * the stream only while it is true, so a release after a long hold does not restart a timer
     * that is already ticking.
     */
    var canStartTimer: Boolean = false


    interface StoryEventListener {
        fun onStoriesFinished()
        fun onPreviousRequested()
    }


    /**
     * Index of the visible story; also used as the child index in both the image FrameLayout and
     * the progress LinearLayout.
     */
    private var currentIndex = 0
    /**
     * Event-bus subscription made in onCreate and disposed in onDestroy.
     */
    private var eventDisposable: Disposable? = null


    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    var initialIndex: Int = -1
    var source: String = ""
    /**
     * Set from the "data" argument in onCreate, so the fragment must be given that argument, as
     * newInstance does, before any view code runs.
     */
    private lateinit var userStatus: StoryWidgetItem


    /**
     * One entry per story, with null image URLs stored through orEmpty. Its size sets the number
     * of progress bars and the last index nextStory can advance to.
     */
    private val imageUrls = mutableListOf<String>()

    /**
     * Time the last video dialog was opened, used by the one-second click guard.
     */
    private var lastDialogTime = 0L


    /**
     * Loads the avatar with the grey color as both placeholder and error image, and wires the
     * close icon to finish the host activity.
     */
    private fun bindUserHeader() {
        val userImage = requireView().findViewById<CircleImageView>(R.id.userImage)
        val defaultAvatar = R.color.grey_feed

        AppUtils.loadImageWithPlaceholder(
            userImage,
            userStatus.avatarImageUrl,
            defaultAvatar,
            defaultAvatar
        )

        if (source == "status_header") {

        }
        val ivClose = requireView().findViewById<ImageView>(R.id.ivClose)
        ivClose.setOnClickListener {
            activity?.finish()
        }
    }


    /**
     * Rebuilds the image stack: each story gets a hidden full-size ImageView added in order, so
     * child i is story i, and only the one shown by resumeStory or navigation is visible. Then it
     * sets up the play button for the first story and styles the call-to-action button.
     */
    private fun renderStories() {
        requireView().findViewById<FrameLayout>(R.id.ll_status).removeAllViews()
        val context = context
        userStatus.storyList?.forEach {
            val imageView = ImageView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }

            AppUtils.hide(imageView)
            AppUtils.loadImage(imageView, it.imageUrl)

            requireView().findViewById<FrameLayout>(R.id.ll_status).addView(imageView)
        }

        // An empty list gives no type, so the play button stays hidden. The play button is set up
        // only for the first story here.
        val type = userStatus.storyList?.getOrNull(0)?.type

        if (type == "video") {
            AppUtils.show(requireView().findViewById(R.id.ivPlay))
            requireView().findViewById<ImageView>(R.id.ivPlay).setOnClickListener {
                openVideoDialog(
                    userStatus.storyList?.get(0)?.videoResource?.resource.orEmpty(),
                    requireContext()
                )
            }
        } else {
            AppUtils.hide(requireView().findViewById(R.id.ivPlay))
        }

        requireView().findViewById<MaterialButton>(R.id.button).apply {
            text = userStatus.ctaText
            setBackgroundColor(Utils.parseColor(userStatus.ctaBackground ?: ""))
            setTextColor(Utils.parseColor(userStatus.ctaTextColor ?: ""))
            // A missing text size falls back to 16.
            textSize = userStatus.ctaTextSize?.toFloat() ?: 16f
        }

    }

    /**
     * Creates one horizontal bar per story with weight 1 in a layout whose weightSum equals the
     * story count, so the bars share the width equally. For 3 stories each bar gets a third, and
     * the first two get a 4 dp end margin as a gap.
     */
    private fun setupProgressBars() {
        requireView().findViewById<LinearLayout>(R.id.ll_progress_bar).removeAllViews()
        requireView().findViewById<LinearLayout>(R.id.ll_progress_bar).weightSum =
            imageUrls.size.toFloat()
        imageUrls.forEachIndexed { index, _ ->
            val bar = ProgressBar(
                context, null,
                android.R.attr.progressBarStyleHorizontal
            ).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1f
                ).apply {
                    height = Utils.convertDpToPixel(2f).toInt()
                    if (index < imageUrls.size - 1) marginEnd = Utils.convertDpToPixel(4f).toInt()
                }
                // 40 matches the tick count of one story, so one tick per 100 ms fills the bar in
                // about four seconds.
                max = 40
                progressDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
                indeterminateDrawable.setColorFilter(
                    Color.parseColor("#43FFFFFF"),
                    PorterDuff.Mode.MULTIPLY
                )
                progress = 0
            }
            requireView().findViewById<LinearLayout>(R.id.ll_progress_bar).addView(bar)
        }
    }

    /**
     * Indexes storyList directly, so it throws when the list is null or the index is out of range.
     */
    private fun prepareStory(index: Int) {
        val view = userStatus.storyList!![index]
    }


    /**
     * intervalRange emits elapsedTime, elapsedTime+1 up to 39, one per 100 ms starting at once, on
     * the io scheduler and delivered on the main thread. For elapsedTime 15 that is 25 ticks over
     * about 2.5 s. Completion calls nextStory, also on the main thread, since observeOn comes
     * before doOnComplete. Errors go to the stack-trace consumer.
     */
    private fun startTimer() {
        canStartTimer = true

        // Ticks every 100 ms from the current position up to 40, the progress bar maximum
        timerDisposable?.dispose()
        timerDisposable = Observable.intervalRange(
            elapsedTime, 40L - elapsedTime,
            0, 100, TimeUnit.MILLISECONDS
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                nextStory()
            }
            .subscribe({ count ->
                updateProgress(count)
            }, StackTraceConsumer.instance)
    }


    /**
     * Records the tick so a later restart continues from it, and clears canStartTimer because a
     * timer is now running. The view check lets ticks that arrive after the view is gone skip the
     * bar update.
     */
    private fun updateProgress(count: Long) {
        elapsedTime = count
        activity?.runOnUiThread {
            canStartTimer = false
            if (view?.findViewById<LinearLayout>(R.id.ll_progress_bar) != null) {
                val progressBar =
                    requireView().findViewById<LinearLayout>(R.id.ll_progress_bar)
                        .getChildAt(currentIndex) as? ProgressBar
                progressBar?.progress = count.toInt()
            }
        }
    }

    /**
     * Stopping keeps elapsedTime, so the next startTimer continues the same story from where it
     * stopped.
     */
    fun stopTimer() {
        timerDisposable?.dispose()
        timerDisposable = null
        canStartTimer = true
    }

    /**
     * Restarts only after a stop. startTimer sets the flag to true, so it is cleared again here.
     */
    fun resumeTimer() {
        if (canStartTimer) {
            startTimer()
            canStartTimer = false
        }
    }

    /**
     * Called from onResume: shows the image for currentIndex and restarts the timer from
     * elapsedTime. Nothing happens when no image exists at that index, as with an empty story
     * list.
     */
    fun resumeStory() {
        if (requireView().findViewById<FrameLayout>(R.id.ll_status)
                .getChildAt(currentIndex) != null
        ) {
            val imageView: View =
                requireView().findViewById<FrameLayout>(R.id.ll_status)
                    .getChildAt(currentIndex)

            AppUtils.show(imageView)

            prepareStory(currentIndex)
            startTimer()
        }
    }


    /**
     * Resets to the first story at zero ticks, then fills imageUrls from storyList before building
     * images and bars, since setupProgressBars sizes itself from imageUrls.
     */
    private fun loadStories() {
        currentIndex = 0
        elapsedTime = 0
        imageUrls.clear()

        userStatus.storyList?.forEach {
            imageUrls.add(it.imageUrl.orEmpty())
        }
        renderStories()
        setupProgressBars()
    }


    /**
     * Resetting elapsedTime first makes the next timer start from 0. With 3 stories, indexes 0 and
     * 1 advance; at index 2 the timer stops and the listener is told the stories are finished.
     */
    private fun nextStory() {
        elapsedTime = 0L
        if (currentIndex < imageUrls.size - 1) {
            activity?.runOnUiThread {
                try {
                    val progressBar =
                        requireView().findViewById<LinearLayout>(R.id.ll_progress_bar)
                            .getChildAt(currentIndex)
                    (progressBar as? ProgressBar)?.progress = 100

                    val oldView = requireView().findViewById<FrameLayout>(R.id.ll_status)
                        .getChildAt(currentIndex)
                    if (oldView != null) {
                        AppUtils.hide(oldView)
                    }

                    // The increment comes after the old image is hidden, so each lookup uses the
                    // right child index.
                    currentIndex++

                    if (userStatus.storyList?.get(currentIndex)?.type == "video") {
                        AppUtils.show(requireView().findViewById(R.id.ivPlay))
                        requireView().findViewById<ImageView>(R.id.ivPlay).setOnClickListener {

                            openVideoDialog(
                                userStatus.storyList?.get(currentIndex)?.videoResource?.resource
                                    .orEmpty(),
                                requireContext()
                            )
                        }
                    } else {
                        AppUtils.hide(requireView().findViewById(R.id.ivPlay))
                    }

                    val newView = requireView().findViewById<FrameLayout>(R.id.ll_status)
                        .getChildAt(currentIndex)
                    if (newView != null) AppUtils.show(newView)

                    prepareStory(currentIndex)

                    if (currentIndex <= imageUrls.size - 1) {
                        startTimer()
                    }
                } catch (e: Exception) {

                }
            }

        } else {
            stopTimer()
            activity?.runOnUiThread {
                listener?.onStoriesFinished()
            }
        }
    }

    /**
     * On the first story, a tap within the first 10 ticks stops playback and asks the listener for
     * the previous set; a later tap restarts the first story from zero. On other stories it clears
     * the current bar, hides its image, steps back one, shows that image and restarts the timer
     * from zero unless the new index is the last one.
     */
    private fun previousStory() {
        activity?.runOnUiThread {
            when (currentIndex) {
                0 -> {
                    // elapsedTime counts 100 ms ticks, so 10 means about one second into the
                    // story.
                    if (elapsedTime < 10) {
                        stopTimer()
                        listener?.onPreviousRequested()
                    } else {
                        currentIndex = 0
                        elapsedTime = 0L
                        val progressBar =
                            requireView().findViewById<LinearLayout>(R.id.ll_progress_bar)
                                .getChildAt(currentIndex)
                        (progressBar as? ProgressBar)?.progress = 0

                        val imageView = requireView().findViewById<FrameLayout>(R.id.ll_status)
                            .getChildAt(currentIndex)
                        AppUtils.show(imageView)

                        if (userStatus.storyList?.get(currentIndex)?.type == "video") {
                            AppUtils.show(requireView().findViewById(R.id.ivPlay))
                            requireView().findViewById<ImageView>(R.id.ivPlay).setOnClickListener {

                                openVideoDialog(
                                    userStatus.storyList?.get(currentIndex)?.videoResource?.resource.orEmpty(),
                                    requireContext()
                                )
                            }
                        } else {
                            AppUtils.hide(requireView().findViewById(R.id.ivPlay))
                        }

                        prepareStory(currentIndex)
                        startTimer()
                    }
                }
                else -> {
                    // The bar of the story moved back to keeps its full fill until the restarted
                    // timer's first tick, which is 0, overwrites it.
                    elapsedTime = 0L
                    val progressBar =
                        requireView().findViewById<LinearLayout>(R.id.ll_progress_bar)
                            .getChildAt(currentIndex)
                    (progressBar as? ProgressBar)?.progress = 0

                    val imageView = requireView().findViewById<FrameLayout>(R.id.ll_status)
                        .getChildAt(currentIndex)
                    AppUtils.hide(imageView)

                    currentIndex--

                    if (userStatus.storyList?.get(currentIndex)?.type == "video") {
                        AppUtils.show(requireView().findViewById(R.id.ivPlay))
                        requireView().findViewById<ImageView>(R.id.ivPlay).setOnClickListener {

                            openVideoDialog(
                                userStatus.storyList?.get(currentIndex)?.videoResource?.resource.orEmpty(),
                                requireContext()
                            )
                        }
                    } else {
                        AppUtils.hide(requireView().findViewById(R.id.ivPlay))
                    }

                    val newView = requireView().findViewById<FrameLayout>(R.id.ll_status)
                        .getChildAt(currentIndex)
                    AppUtils.show(newView)

                    prepareStory(currentIndex)
                    if (currentIndex != imageUrls.size - 1) {
                        startTimer()
                    }
                }

            }
        }
    }


    // A tap on the left half of the screen goes back, on the right half goes forward
    private fun handleTap(x: Float) {
        // event.x is measured from the touched container's left edge and compared with half the
        // screen width.
        val activity = requireActivity()
        if (x < (AppUtils.getScreenWidth(activity)) / 2) previousStory() else nextStory()
    }

    /**
     * Time of the last ACTION_DOWN; reset to 0 after each release.
     */
    var touchDownTime: Long = System.currentTimeMillis()

    // Holding pauses the story; a short tap navigates
    private val touchListener = View.OnTouchListener { _, event ->
        when (event.actionMasked) {
            // Every press pauses the story. Returning true keeps the rest of the gesture coming to
            // this listener.
            MotionEvent.ACTION_DOWN -> {
                touchDownTime = System.currentTimeMillis()
                stopTimer()
                true
            }
            MotionEvent.ACTION_UP -> {
                val holdDuration = System.currentTimeMillis() - touchDownTime
                // A 700 ms hold only resumes; a 200 ms tap navigates, and nextStory or
                // previousStory start the timer themselves, except when the first story hands back
                // to the listener.
                if (holdDuration > 500) {
                    resumeTimer()
                } else {
                    handleTap(event.x)
                }
                touchDownTime = 0L
                true
            }
            // A cancelled gesture resumes without navigating.
            MotionEvent.ACTION_BUTTON_RELEASE, MotionEvent.ACTION_CANCEL -> {
                resumeTimer()
                true
            }
            else -> false
        }
    }


    /**
     * Reads the parceled item and subscribes to the app event bus. A StoryResumeEvent while the
     * view exists re-enables the view-count text and starts the timer, then clears canStartTimer
     * as resumeTimer does.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userStatus = it.getParcelable<Parcelable>("data") as StoryWidgetItem
        }

        eventDisposable = IxteTro.getInstance().getEventBus()?.toObservable()?.subscribe {
            if (it is StoryResumeEvent && view != null) {
                requireView().findViewById<TextView>(R.id.tvViewCount).isEnabled = true
                startTimer()
                canStartTimer = false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_story_detail, container, false)


    /**
     * Stops the timer and disposes the event-bus subscription, so neither calls into the fragment
     * after it is destroyed.
     */
    override fun onDestroy() {
        stopTimer()
        eventDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Pausing keeps currentIndex and elapsedTime, so onResume continues the same story.
     */
    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    override fun onResume() {
        super.onResume()
        resumeStory()
    }

    /**
     * Builds images and bars before onResume calls resumeStory, which needs the image at
     * currentIndex. The touch listener goes on the image container.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadStories()
        bindUserHeader()
        requireView().findViewById<FrameLayout>(R.id.ll_status).setOnTouchListener(touchListener)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Ignores repeated clicks within one second
    private fun openVideoDialog(videoResource: String, context: Context) {
        // Clicks at 0 ms and 400 ms open one dialog; a click at 1200 ms opens another.
        if (System.currentTimeMillis() - lastDialogTime < 1000) return
        lastDialogTime = System.currentTimeMillis()
        val dialog = VideoFragmentDialog.newInstance(
            videoResource, "portrait", 0, ""
        )
        // The passed context must be an AppCompatActivity, since its fragment manager hosts the
        // dialog.
        dialog.show((context as AppCompatActivity).supportFragmentManager, "VideoDialog")
    }


    companion object {
        /**
         * Puts the source string and the item in the arguments; onCreate reads the item back under
         * "data".
         */
        fun newInstance(source: String, userStatus: StoryWidgetItem): StoryDetailFragment {
            val f = StoryDetailFragment()
            val args = Bundle().apply {
                putString("source", source)
                putParcelable("data", userStatus)
            }
            f.arguments = args
            return f
        }
    }

    /**
     * Error handler for the timer stream; one shared instance prints the stack trace of any error.
     */
    private class StackTraceConsumer : Consumer<Throwable> {

        companion object {
            val instance = StackTraceConsumer()
        }

        override fun accept(e: Throwable) {
            e.printStackTrace()
        }
    }

}
