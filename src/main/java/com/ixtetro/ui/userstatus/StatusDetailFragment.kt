/*
 * Plays one user's status items as a timed slideshow. Each attachment's image sits hidden in
 * ll_status, matched by index with a progress bar in ll_progress_bar, and an Rx interval timer
 * fills the current bar and advances when it completes. Taps on the left or right half step back
 * or forward, a long press pauses, and the host is told through StatusNavigationListener when
 * playback runs off either end. loadStatuses must build the views before showCurrentStatus binds
 * and times an item; currentIndex, elapsedMillis and paused are the shared state that every
 * navigation path reads and resets.
 */
package com.ixtetro.ui.userstatus

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.ixtetro.AppUtils
import com.ixtetro.AppUtils.mapToRequestBody
import com.ixtetro.IxteTro
import com.ixtetro.EventBus.CountEvent
import com.ixtetro.EventBus.ResumeStatusEvent
import com.ixtetro.EventBus.SourceDurationEvent
import com.ixtetro.EventBus.SourceIndexEvent
import com.ixtetro.EventBus.SourcePositionEvent
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.analytics.model.StructuredEvent
import com.ixtetro.common.FragmentWrapperActivity
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.data.remote.models.userstatus.StatusAttachment
import com.ixtetro.data.remote.models.userstatus.UserStatus
import com.ixtetro.utils.ColorUtils
import com.ixtetro.utils.StudentPrefs
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_status_detail.*
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class StatusDetailFragment : DaggerFragment() {
    companion object {
        /**
         * Packs the source tag and the UserStatus parcel under the keys "source" and "data", which
         * onCreate reads back. The status needs a non-null statusItem list, since loadStatuses
         * dereferences it with !!.
         */
        fun newInstance(source: String, userStatus: UserStatus): StatusDetailFragment {
            return StatusDetailFragment().apply {
                val bundle = Bundle()
                bundle.putString("source", source)
                bundle.putParcelable("data", userStatus)
                arguments = bundle
            }
        }
    }

    /**
     * Set only from the "data" argument in onCreate; without arguments it stays uninitialised and
     * the first access throws.
     */
    private lateinit var userStatus: UserStatus
    /**
     * Indexes userStatus.statusItem, imageUrls, the ll_status children and the ll_progress_bar
     * children alike; they stay aligned because loadStatuses builds all of them from the same
     * list.
     */
    private var currentIndex = 0
    private var imageUrls: ArrayList<String> = ArrayList()
    var popupMenu: PopupMenu? = null
    var listener: StatusNavigationListener? = null
    private var timerDisposable: Disposable? = null
    /**
     * Counts timer ticks of 100 ms, from 0 up to 39, not milliseconds. startProgressTimer resumes
     * from it, and goToPreviousStatus compares it with 10.
     */
    private var elapsedMillis = 0L
    /**
     * Set from the moment a timer is started or stopped until its first tick reaches
     * updateProgress; resumeTimer restarts the timer only while this is true.
     */
    var paused = false
    var source = ""
    /**
     * Defaults to -1 and is not assigned in this class; it is only copied into analytics data and
     * relay events.
     */
    var header = -1
    private var eventDisposable: Disposable? = null

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            source = it.getString("source") ?: ""
            userStatus = it.getParcelable<Parcelable>("data") as UserStatus
        }
        // The relay subscription lives from onCreate to onDestroy. A ResumeStatusEvent re-enables
        // the count views that bindStatus's click handlers disabled and restarts the timer from
        // elapsedMillis.
        eventDisposable = IxteTro.getInstance().getEventRelay()?.observe()?.subscribe {
            when (it) {
                is ResumeStatusEvent -> {
                    tvViewCount.isEnabled = true
                    tvLikeCount.isEnabled = true
                    startProgressTimer()
                    paused = false

                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_status_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds one hidden image and one empty bar per attachment; onResume later reveals and
        // times the current one.
        loadStatuses()
        setupViews()
        ll_status.setOnTouchListener(touchListener)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the current status is rebound and recordView fires again each
        // time the fragment returns to the foreground.
        showCurrentStatus()
    }

    override fun onPause() {
        super.onPause()
        pauseTimer()
    }

    override fun onDestroy() {
        pauseTimer()
        eventDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Continues from elapsedMillis only when paused; a timer that has already ticked (paused
     * false) is left alone.
     */
    fun resumeTimer() {
        if (paused) {
            startProgressTimer()
            paused = false
        }
    }

    /**
     * Disposing stops both the ticks and the doOnComplete advance, while elapsedMillis keeps the
     * position so a resume continues the same bar.
     */
    fun pauseTimer() {
        timerDisposable?.dispose()
        timerDisposable = null
        paused = true
    }

    /**
     * Always restarts at the first item with no elapsed ticks. After a deletion this returns the
     * viewer to index 0, whatever item was deleted.
     */
    private fun loadStatuses() {
        currentIndex = 0

        elapsedMillis = 0
        imageUrls.clear()

        for (attachment in userStatus.statusItem!!) {
            imageUrls.add(attachment.imageUrl)
        }
        populateStatusImages()
        setupProgressBars()
    }

    fun showCurrentStatus() {
        // Does nothing while no image exists at currentIndex, for example with an empty list.
        if (ll_status.getChildAt(currentIndex) != null) {
            val statusImage = ll_status.getChildAt(currentIndex)
            AppUtils.show(statusImage)
            bindStatus(currentIndex)
            startProgressTimer()
        }
    }


    private fun setupViews() {
        val profileUrl = userStatus.profileImage
        AppUtils.loadImage(userImage, profileUrl, R.color.grey_feed, R.color.grey_feed)

        // The follow button appears only for a "status_header" source and someone else's status; a
        // null isFollowing shows "Follow".
        if (source == "status_header") {
            if (userStatus.studentId != StudentPrefs.studentId) {
                if (userStatus.isFollowing == true) {
                    tvFollow.text = "Following"
                } else {
                    tvFollow.text = "Follow"
                }
                AppUtils.show(tvFollow)
            } else {
                tvFollow?.let { AppUtils.hide(it) }
            }
            tvFollow.setOnClickListener {
                followUser(tvFollow)
                // Clickability is cleared after the first tap, so this view sends the follow
                // request once.
                it.isClickable = false
            }
        } else {
            tvFollow?.let { AppUtils.hide(it) }
        }

        ivClose.setOnClickListener {
            activity?.finish()
        }

        ivMenu.setOnClickListener {
            showOptionsMenu(it)
        }

        layoutLike.setOnClickListener {
            toggleLike(tvLike)
        }

        userImage.setOnClickListener {
            openProfile(it)
        }
    }

    private fun openProfile(it: View) {
        FragmentWrapperActivity.openProfile(it.context, userStatus.studentId, "user_status")
    }

    private fun showOptionsMenu(view: View) {
        // An index past the end leaves the menu unshown.
        if (currentIndex < userStatus.statusItem!!.size) {
            popupMenu = PopupMenu(view.context, view)
            popupMenu?.inflate(R.menu.menu_feed_post)
            val statusAttachment = userStatus.statusItem!![currentIndex]

            // Owners can delete their status, others can only report it
            if (userStatus.studentId != StudentPrefs.studentId) {
                // Owners keep delete and lose report, everyone else the reverse; mute is removed
                // in both cases.
                popupMenu?.menu?.removeItem(R.id.itemDelete)
            } else {
                popupMenu?.menu?.removeItem(R.id.itemReport)
            }

            popupMenu?.menu?.removeItem(R.id.itemMute)

            popupMenu?.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.itemDelete -> deleteCurrentStatus()
                    R.id.itemReport -> {
                        // The report is fire-and-forget: the toast and analytics follow at once,
                        // whatever the request returns, and the event records the attachment's
                        // first entry.
                        RepositoryProvider.getInstance().microService().reportStory(statusAttachment.id)
                                .subscribeOn(Schedulers.io())
                                .subscribe()
                        Toast.makeText(requireContext(), "This status has been reported", Toast.LENGTH_SHORT).show()
                        sendAnalytics("status_reported", hashMapOf(
                                "header" to header,
                                "position" to currentIndex,
                                "creator" to userStatus.studentId,
                                "reporter" to StudentPrefs.studentId,
                                "id" to statusAttachment.id,
                                "image_url" to statusAttachment.attachment[0],
                                "time_stamp" to System.currentTimeMillis()))
                    }
                }

                // Returning true marks every item click as handled.
                true
            }

            popupMenu?.setOnDismissListener {
                resumeTimer()
            }

            popupMenu?.show()
            // Paused after show; paused is then true, so the dismiss listener's resumeTimer
            // restarts playback from the same tick.
            pauseTimer()
        }
    }

    private fun deleteCurrentStatus() {
        if (currentIndex < userStatus.statusItem!!.size) {
            val statusAttachment = userStatus.statusItem!![currentIndex]
            // The status is removed and its deletion reported only once the server has deleted
            // it; a failed request leaves it in place.
            RepositoryProvider.getInstance().microService().deleteStory(statusAttachment.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onStatusDeleted(statusAttachment) }, {
                        it.printStackTrace()
                        // context is null if the fragment detached while the request ran, and the
                        // toast is then skipped.
                        context?.let { c -> Toast.makeText(c, R.string.somethingWentWrong, Toast.LENGTH_SHORT).show() }
                    })
        }
    }

    private fun onStatusDeleted(statusAttachment: StatusAttachment) {
        // The timer may have moved on while the request ran, so the status is looked up again.
        val index = userStatus.statusItem!!.indexOf(statusAttachment)
        // index is -1 once the item has left the list, and isResumed is false when the fragment is
        // not in the foreground; either way a late response changes nothing.
        if (index >= 0 && isResumed) {
            currentIndex = index
            Toast.makeText(context!!, "Status has been deleted", Toast.LENGTH_SHORT).show()
            sendAnalytics("status_deleted", hashMapOf(
                    "header" to header,
                    "position" to currentIndex,
                    "id" to statusAttachment.id,
                    "time_stamp" to System.currentTimeMillis()))
            // The analytics and CountEvent carry the index from before removal.
            IxteTro.getInstance().getEventRelay()?.post(CountEvent(currentIndex))
            // With several items the deleted one is removed and everything is rebuilt from index
            // 0: deleting index 2 of 3 leaves two items and shows the first. With a single item
            // the host moves on through onNext.
            if (userStatus.statusItem!!.size > 1) {
                pauseTimer()
                userStatus.statusItem!!.removeAt(currentIndex)
                loadStatuses()
                showCurrentStatus()
            } else {
                pauseTimer()
                listener?.onNext()
            }
        }
    }

    private fun toggleLike(tvLike: TextView) {
        if (currentIndex < userStatus.statusItem!!.size) {
            val statusAttachment = userStatus.statusItem!![currentIndex]
            // A null isLiked counts as not liked, so the first tap likes.
            val liked = statusAttachment.isLiked ?: false
            statusAttachment.isLiked = !liked

            if (statusAttachment.isLiked!!) {
                tvLike.text = "Liked"
                tvLike.isSelected = true
                sendAnalytics("status_liked", hashMapOf(
                        "header" to header,
                        "position" to currentIndex,
                        "id" to statusAttachment.id,
                        "like_count" to statusAttachment.likeCount,
                        "viewer" to StudentPrefs.studentId,
                        "time_stamp" to System.currentTimeMillis()))
            } else {
                tvLike.text = "like"
                tvLike.isSelected = false
            }

            // The request and SourcePositionEvent carry the new state, !liked. The local flag and
            // label change before the request, and its result is not observed.
            val map = hashMapOf(
                    "id" to statusAttachment.id,
                    "type" to "like",
                    "value" to !liked
            )
            RepositoryProvider.getInstance().microService().storyAction(map.mapToRequestBody())
                    .subscribeOn(Schedulers.io())
                    .subscribe()
            IxteTro.getInstance().getEventRelay()?.post(
                    SourcePositionEvent(source, header, statusAttachment.id, !liked)
            )
        }
    }


    // A short tap moves between statuses, a long press pauses until release
    private val touchListener =
            View.OnTouchListener { _, event ->
                when (event.actionMasked) {
                    // Every press pauses first, and the press time is kept so ACTION_UP can tell a
                    // tap from a hold.
                    MotionEvent.ACTION_DOWN -> {
                        touchDownTime = System.currentTimeMillis()
                        pauseTimer()
                        return@OnTouchListener true
                    }

                    // Both actions resume from the tick where the press paused.
                    MotionEvent.ACTION_BUTTON_RELEASE, MotionEvent.ACTION_CANCEL -> {
                        resumeTimer()
                        return@OnTouchListener true
                    }

                    MotionEvent.ACTION_UP -> {
                        // A press longer than 500 ms was a hold, so release only resumes. Down at
                        // 0 and up at 300 ms is a tap, which navigates through handleTouchAt, and
                        // that path restarts the timer itself.
                        if (System.currentTimeMillis() - touchDownTime > 500) {
                            resumeTimer()
                        } else {
                            handleTouchAt(event.x)
                        }
                        touchDownTime = 0L
                        return@OnTouchListener true
                    }
                }

                false
            }

    /**
     * touchListener above reads this only when it runs, after construction has set it.
     */
    var touchDownTime = System.currentTimeMillis()

    private fun handleTouchAt(x: Float) {
        // Splits on half the screen width, not the view width: on a 1080 px screen, x = 200 goes
        // back and x = 700 goes forward.
        if (x < AppUtils.getScreenWidth(activity!!) / 2) {
            goToPreviousStatus()
        } else {
            goToNextStatus()
        }
    }

    /**
     * Reached from taps and from the timer's doOnComplete.
     */
    private fun goToNextStatus() {
        dismissPopupMenu()
        elapsedMillis = 0
        // Before the last item, the current bar is set to 100, which ProgressBar clamps to its max
        // of 40 so it shows full; the next image is shown and timed from zero. On the last item
        // the timer stops and the host gets onNext.
        if (currentIndex < imageUrls.size - 1) {
            activity?.runOnUiThread {
                try {
                    (ll_progress_bar.getChildAt(currentIndex) as? ProgressBar)?.progress = 100
                    ll_status.getChildAt(currentIndex)?.let {
                        AppUtils.hide(it)
                    }
                    currentIndex++
                    ll_status.getChildAt(currentIndex)?.let {
                        AppUtils.show(it)
                    }
                    bindStatus(currentIndex)
                    if (currentIndex <= imageUrls.size - 1) {
                        startProgressTimer()
                    }
                } catch (e: Exception) {
                }
            }
        } else {
            pauseTimer()
            activity?.runOnUiThread {
                listener?.onNext()

            }
        }
    }

    private fun goToPreviousStatus() {
        dismissPopupMenu()
        activity?.runOnUiThread {
            // Going back clears the current bar; the previous item's bar stays full until the
            // restarted timer's first tick resets it to 0.
            if (currentIndex != 0) {
                elapsedMillis = 0
                (ll_progress_bar.getChildAt(currentIndex) as? ProgressBar)?.progress = 0
                ll_status.getChildAt(currentIndex)?.let {
                    AppUtils.hide(it)
                }
                currentIndex--
                ll_status.getChildAt(currentIndex)?.let {
                    AppUtils.show(it)
                }
                bindStatus(currentIndex)
                if (currentIndex != imageUrls.size - 1) {
                    startProgressTimer()
                }
            } else {
                // Right at the start of the first status, go back to the previous user
                if (elapsedMillis < 10) {
                    pauseTimer()
                    listener?.onPrevious()
                } else {
                    // After 10 ticks (about one second) a back tap only restarts the first status.
                    // At tick 25, for example, the bar resets and playback begins again from 0.
                    currentIndex = 0
                    elapsedMillis = 0
                    (ll_progress_bar.getChildAt(currentIndex) as? ProgressBar)?.progress = 0
                    ll_status.getChildAt(currentIndex)?.let {
                        AppUtils.show(it)
                    }
                    bindStatus(currentIndex)
                    startProgressTimer()
                }
            }
        }
    }

    /**
     * Playback stays paused while the host handles the owner's tap, until a ResumeStatusEvent
     * arrives on the relay.
     */
    private fun notifyStatusAction(value: String) {
        pauseTimer()
        listener?.onStatusAction(currentIndex, value)
    }

    private fun followUser(tvFollow: TextView) {
        // The follow request is fire-and-forget; the label and isFollowing change straight away
        // regardless of its result.
        RepositoryProvider.getInstance().tesseractRepository().followOptimus(userStatus.studentId)
                .subscribeOn(Schedulers.io())
                .subscribe()

        tvFollow.text = "Following"
        userStatus.isFollowing = true

        if (currentIndex < userStatus.statusItem!!.size) {
            sendAnalytics("status_follow_click", hashMapOf(
                    "header" to header,
                    "creator" to userStatus.studentId,
                    "viewer" to StudentPrefs.studentId,
                    "position" to currentIndex,
                    "time_stamp" to System.currentTimeMillis(),
                    "id" to userStatus.statusItem!![currentIndex].id))
        }

        IxteTro.getInstance().getEventRelay()?.post(SourceIndexEvent(source, header))
    }

    /**
     * bindStatus calls this on every bind, so revisiting a status sends another view. For someone
     * else's status it posts a "view" action and adds the creator before logging
     * others_status_view; the owner's own views are only logged as my_status_view.
     */
    private fun recordView(statusAttachment: StatusAttachment, index: Int) {
        val data = hashMapOf<String, Any>(
                "header" to header,
                "position" to index,
                "id" to statusAttachment.id,
                "view_count" to statusAttachment.viewCount,
                "viewer" to StudentPrefs.studentId,
                "time_stamp" to System.currentTimeMillis())

        val viewerId = StudentPrefs.studentId
        if (userStatus.studentId != viewerId) {
            RepositoryProvider.getInstance().microService()
                    .storyAction(hashMapOf("id" to statusAttachment.id, "type" to "view", "value" to true)
                            .mapToRequestBody())
                    .subscribeOn(Schedulers.io())
                    .subscribe()
            data["creator"] = statusAttachment.studentId
            sendAnalytics("others_status_view", data)
        } else {
            sendAnalytics("my_status_view", data)
        }

        statusAttachment.viewed = true
        // Uses currentIndex rather than index; bindStatus always passes currentIndex, so the two
        // match.
        IxteTro.getInstance().getEventRelay()?.post(SourceDurationEvent(source, header, currentIndex, statusAttachment.id))
    }

    /**
     * Viewers get the like control and, from "status_header", the follow button. The owner instead
     * sees the like and view counts; tapping one disables it and pauses playback through
     * notifyStatusAction.
     */
    private fun bindStatus(index: Int) {
        val statusAttachment = userStatus.statusItem!![index]
        if (userStatus.studentId != StudentPrefs.studentId) {
            tvLikeCount?.let { AppUtils.hide(it) }
            tvViewCount?.let { AppUtils.hide(it) }
            AppUtils.show(layoutLike)

            if (statusAttachment.isLiked == true) {
                tvLike.text = "Liked"
            } else {
                tvLike.text = "Like"
            }
            if (source == "status_header") {
                AppUtils.show(tvFollow)
            }
        } else {
            if (tvFollow != null) {
                AppUtils.hide(tvFollow)
            }
            if (layoutLike != null) {
                AppUtils.hide(layoutLike)
            }
            AppUtils.show(tvLikeCount)
            AppUtils.show(tvViewCount)
            tvLikeCount.text = statusAttachment.likeCount.toString()
            tvViewCount.text = statusAttachment.viewCount.toString()

            tvLikeCount.setOnClickListener {
                tvLikeCount.isEnabled = false
                notifyStatusAction("like")
            }

            tvViewCount.setOnClickListener {
                tvViewCount.isEnabled = false
                notifyStatusAction("view")
            }
        }

        // Recorded on every bind, including after a resume or a back step.
        recordView(statusAttachment, currentIndex)
        tvCaption.text = statusAttachment.caption.toString()
        tvUserName.text = statusAttachment.userName.toString()

        // A null or empty createdAt shows a blank time instead of calling getRelativeTime.
        if (statusAttachment.createdAt.isNullOrEmpty()) {
            tvStatusCreationTime.text = ""
        } else {
            tvStatusCreationTime.text = ColorUtils.getRelativeTime(tvStatusCreationTime.context, statusAttachment.createdAt)
        }
    }

    /**
     * Each image fills the container and starts hidden, so navigation toggles visibility by index
     * instead of reloading images.
     */
    private fun populateStatusImages() {
        ll_status.removeAllViews()
        for (i in imageUrls) {
            val imageView = ImageView(context)
            imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            AppUtils.hide(imageView)
            AppUtils.loadImage(imageView, i)
            ll_status.addView(imageView)
        }
    }

    private fun setupProgressBars() {
        ll_progress_bar.removeAllViews()
        // weightSum equals the item count and each bar has weight 1, so the bars share the width
        // equally; every bar except the last gets a 4 dp end margin.
        ll_progress_bar.weightSum = imageUrls.size.toFloat()
        for ((key) in imageUrls.withIndex()) {
            val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
            params.height = ColorUtils.dpToPx(2f).toInt()
            if (key < imageUrls.size - 1) {
                params.marginEnd = ColorUtils.dpToPx(4f).toInt()
            }
            progressBar.layoutParams = params
            // max equals the timer's 40 ticks, so progress equals the tick number.
            progressBar.max = 40
            progressBar.progressDrawable.setColorFilter(0xFFFFFFFF.toInt(), PorterDuff.Mode.MULTIPLY)
            progressBar.indeterminateDrawable.setColorFilter(Color.parseColor("#43FFFFFF"), android.graphics.PorterDuff.Mode.MULTIPLY)
            progressBar.progress = 0
            ll_progress_bar.addView(progressBar)
        }
    }

    /**
     * Stores the tick and clears paused; the bar updates only while the layout still exists.
     */
    private fun updateProgress(it: Long) {
        elapsedMillis = it
        activity?.runOnUiThread {
            paused = false
            if (ll_progress_bar != null) {
                (ll_progress_bar.getChildAt(currentIndex) as? ProgressBar)?.progress = it.toInt()
            }
        }
    }

    // Each status runs for 40 ticks of 100 ms, continuing from the elapsed ticks
    private fun startProgressTimer() {
        // paused stays true until the first tick, so a resume during start-up still restarts. Any
        // running timer is disposed first, so the fragment keeps one.
        paused = true
        timerDisposable?.dispose()
        // Emits elapsedMillis up to 39 at 100 ms steps with no initial delay, then completes and
        // advances. A fresh status gets 40 ticks, about 4 s; resuming at 15 gives ticks 15 to 39,
        // about 2.5 s.
        timerDisposable = Observable.intervalRange(elapsedMillis, 40 - elapsedMillis, 0, 100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    goToNextStatus()
                }
                .subscribe({
                    updateProgress(it)
                }, {
                    it.printStackTrace()
                })
    }

    /**
     * Closing an open menu also resumes the timer. The navigation callers then restart it
     * themselves, and startProgressTimer disposes whichever timer is running.
     */
    private fun dismissPopupMenu() {
        activity?.runOnUiThread {
            popupMenu?.let {
                it.dismiss()
                popupMenu = null
                if (paused) {
                    resumeTimer()
                }
            }
        }
    }

    /**
     * Callbacks to the host: onNext when playback passes the last status or the only status is
     * deleted, onPrevious on a back tap in the first 10 ticks of the first status, and
     * onStatusAction when the owner taps a count, with the index and "like" or "view".
     */
    interface StatusNavigationListener {
        fun onStatusAction(imageIndex: Int, action: String)

        fun onNext()

        fun onPrevious()
    }

    /**
     * Adds the source to the caller's map, then sends the same data twice: as a StructuredEvent
     * under "status", and as an AnalyticsEvent flagged critical, not direct and not for the event
     * stream.
     */
    private fun sendAnalytics(event: String, data: HashMap<String, Any>) {
        data["source"] = source

        analyticsPublisher.publish(StructuredEvent("status", event, data = data))

        val analyticsEvent = AnalyticsEvent(eventName = event, params = data, isDirect = false, isCriticalEvent = true, sendToEventStream = false)
        analyticsPublisher.log(analyticsEvent)
    }
}
